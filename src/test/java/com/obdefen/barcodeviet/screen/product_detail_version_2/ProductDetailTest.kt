package com.obdefen.barcodeviet.screen.product_detail_version_2

import android.content.Intent
import com.obdefen.barcodeviet.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h6000dp")
class ProductDetailTest : AppTest() {

    private fun open(barcode: String?, scan: Boolean? = null, type: String? = null): ProductDetailVersion2Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailVersion2Activity::class.java)
        intent.putExtra("data_1", barcode)
        scan?.let { intent.putExtra("data_2", it) }
        type?.let { intent.putExtra("data_3", it) }
        return Robolectric.buildActivity(ProductDetailVersion2Activity::class.java, intent).setup().get()
    }

    private fun types(a: ProductDetailVersion2Activity) = a.binding.recyclerView.adapter!!.let { ad -> (0 until ad.itemCount).map { ad.getItemViewType(it) } }

    @Test
    fun explore() {
        val a = open("8931000001013", true, "EAN_13")
        waitUntil { types(a).containsAll(listOf(2, 11, 15, 18)) }
        println("TYPES " + types(a))
        println("CHILDREN " + a.binding.recyclerView.childCount)
        visibleTexts(a).forEach { println("  $it") }
    }
}
