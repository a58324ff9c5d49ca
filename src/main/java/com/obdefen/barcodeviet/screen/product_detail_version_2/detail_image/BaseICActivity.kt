/*
 * Base activity that plays the same exit transition after starting another screen and after back,
 * and disposes RxJava subscriptions gathered in compositeDisposable on destroy.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.detail_image

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import io.reactivex.disposables.CompositeDisposable

abstract class BaseICActivity : AppCompatActivity() {
    val compositeDisposable = CompositeDisposable()
    var requiresLogin = true

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.none, R.anim.left_to_right_pop_exit)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.none, R.anim.left_to_right_pop_exit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every added subscription, so their results stop arriving.
        compositeDisposable.clear()
    }

    /**
     * findViewById takes its type from the return type, so an id naming another kind of view fails
     * with ClassCastException.
     */
    fun getRcv(id: Int): RecyclerView {
        return findViewById(id)
    }

    fun getImg(id: Int): ImageView {
        return findViewById(id)
    }

    fun getTv(id: Int): TextView {
        return findViewById(id)
    }
}
