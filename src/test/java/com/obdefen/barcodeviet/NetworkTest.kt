package com.obdefen.barcodeviet

import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICBaseResponse
import com.obdefen.barcodeviet.network.feature.news.NewsInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's network code hands a server's error answer, with its message, to the listener's onError.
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
    fun errorAnswerReachesOnErrorWithMessage() {
        val answer = answer { NewsInteractor().getNewsDetail(999, it) }
        assertNull(answer.value)
        assertEquals("Không tìm thấy tin tức 999", answer.error?.message)
    }
}
