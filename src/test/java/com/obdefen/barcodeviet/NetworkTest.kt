package com.obdefen.barcodeviet

import com.google.gson.JsonObject
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICBaseResponse
import com.obdefen.barcodeviet.network.base.ICNetworkClient
import com.obdefen.barcodeviet.network.base.SessionManager
import com.obdefen.barcodeviet.network.feature.auth.AuthInteractor
import com.obdefen.barcodeviet.network.feature.history.HistoryInteractor
import com.obdefen.barcodeviet.network.feature.news.NewsInteractor
import com.obdefen.barcodeviet.network.feature.product.ProductDetailInteractor
import com.obdefen.barcodeviet.network.feature.search.SearchProductInteractor
import com.obdefen.barcodeviet.network.feature.setting.SettingInteractor
import com.obdefen.barcodeviet.util.DeviceUtils
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * Each endpoint family through the app's own interactors against the local server.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTest : AppTest() {

    private class Answer<T> : ICApiListener<T> {
        var value: T? = null
        var error: ICBaseResponse? = null
        var done = false

        override fun onSuccess(obj: T) {
            value = obj
            done = true
        }

        override fun onError(error: ICBaseResponse?) {
            this.error = error
            done = true
        }
    }

    /** Starts one request and waits for its answer on the main thread. */
    private fun <T> answer(request: (ICApiListener<T>) -> Unit): Answer<T> {
        val answer = Answer<T>()
        request(answer)
        waitUntil { answer.done }
        return answer
    }

    @Test
    fun loginAndSetting() {
        val session = answer { AuthInteractor().loginDevice(it) }.value!!
        assertEquals("Bearer", session.tokenType)
        assertEquals(DeviceUtils.getUniqueDeviceId(), session.user?.device_id)
        SessionManager.getInstance().setSession(session)
        assertTrue(SessionManager.getInstance().isDeviceLogged())
        val setting = answer { SettingInteractor().getClientSetting(it) }
        assertNull(setting.error)
        assertNotNull(setting.value)
    }

    @Test
    fun productByBarcodeFoundAndNotFound() {
        val found = answer { ProductDetailInteractor().getHeaderProduct("8931000001013", true, it) }.value!!
        assertEquals(1001L, found.id)
        assertEquals(1, found.status)
        assertEquals(1L, found.owner?.page?.id)
        val unknown = answer { ProductDetailInteractor().getHeaderProduct("8930000000000", true, it) }.value!!
        assertEquals(0, unknown.status)
    }

    @Test
    fun searchWithPaging() {
        val first = answer { SearchProductInteractor().searchProduct("suoi may", 0, 1, it) }.value!!
        val second = answer { SearchProductInteractor().searchProduct("suoi may", 1, 1, it) }.value!!
        assertEquals(2, first.count)
        assertEquals(listOf(1001L, 1002L), (first.rows + second.rows).map { it.id })
        assertEquals(3, answer { SearchProductInteractor().searchProduct("", 0, 10, it) }.value!!.rows.size)
    }

    @Test
    fun historyPostListDelete() {
        val interactor = HistoryInteractor()
        val device = DeviceUtils.getUniqueDeviceId()
        answer { ProductDetailInteractor().postHistoryProduct(1001, 21.03, 105.8, "Hà Nội", device, it) }
        val list = answer { interactor.getListHistoryProduct(0, "21.03", "105.80", it) }.value!!
        assertEquals(listOf(1001L, 1002L, 1003L), list.rows.map { it.product?.id })
        val entry = list.rows[0]
        assertEquals(12L, entry.shop?.id)
        assertNull(answer { interactor.deleteItemProductBarcode(entry.id!!, it) }.error)
        val after = answer { interactor.getListHistoryProduct(0, null, null, it) }.value!!
        assertEquals(listOf(1002L, 1003L), after.rows.map { it.product?.id })
    }

    @Test
    fun newsListAndDetail() {
        val interactor = NewsInteractor()
        val first = answer { interactor.getListNews(0, 10, it) }.value!!.data!!
        val second = answer { interactor.getListNews(10, 10, it) }.value!!.data!!
        assertEquals(11, first.count)
        assertEquals(201L, first.rows[0].id)
        assertEquals((201L..211L).toList(), (first.rows + second.rows).map { it.id })
        val detail = answer { interactor.getNewsDetail(201, it) }.value!!.data!!
        assertEquals(first.rows[0].title, detail.title)
        assertTrue(detail.fulltext!!.isNotEmpty())
    }

    @Test
    fun stampCheckKnownAndUnknown() {
        fun check(code: String) = runBlocking {
            val params = JsonObject()
            params.addProperty("code", code)
            ICNetworkClient.getStampClient().checkValidStamp(params.toString().toRequestBody("application/json".toMediaTypeOrNull()))
        }
        assertEquals("", check("TEM0001")!!.data.suggestApp)
        val suggesting = check("https://tem.example/q/TEM0002")!!.data
        assertEquals("TEM0002", suggesting.code)
        assertTrue(suggesting.suggestApp!!.isNotEmpty())
        val unknown = runCatching { check("TEM9999") }.exceptionOrNull()
        assertEquals(404, (unknown as HttpException).code())
    }

    @Test
    fun errorAnswerReachesOnErrorWithMessage() {
        val answer = answer { NewsInteractor().getNewsDetail(999, it) }
        assertNull(answer.value)
        assertEquals("Không tìm thấy tin tức 999", answer.error?.message)
    }
}
