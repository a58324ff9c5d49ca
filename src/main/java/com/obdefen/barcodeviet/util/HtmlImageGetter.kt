/*
 * Loads remote images synchronously so Android's Html can embed them when it parses markup. Html
 * calls getDrawable for each image source; that call blocks its thread while getImage has Glide
 * fetch and decode the URL on the IO dispatcher. The result goes through the shared drawable
 * field, so each call overwrites the previous image. Call setSize before parsing to choose the
 * square decode size; the default 0 means 300 by 300.
 */
package com.obdefen.barcodeviet.util

import android.graphics.drawable.Drawable
import android.text.Html

import com.bumptech.glide.Glide
import com.obdefen.barcodeviet.BarcodeVietApplication
import com.obdefen.barcodeviet.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class HtmlImageGetter : Html.ImageGetter {
    /**
     * Holds the most recent image only; it is read right after runBlocking returns, so no caller
     * sees it uninitialized.
     */
    lateinit var drawable: Drawable
    private var size = 0
    fun setSize(size: Int) { this.size = size }
    override fun getDrawable(source: String): Drawable? {
        // runBlocking holds Html's thread until the image is ready, because ImageGetter must
        // return a finished Drawable.
        runBlocking(Dispatchers.Default) {
            drawable = async(Dispatchers.IO) { getImage(source) }.await()
        }
        // Html draws the image within its bounds, so they are set to the decoded intrinsic size,
        // at most the requested square.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }
    suspend fun getImage(url: String): Drawable = withContext(Dispatchers.IO) {
        try {
            // A size of zero means setSize was never called, so a fixed 300 by 300 target is used.
            if (size == 0) {
                return@withContext Glide.with(BarcodeVietApplication.getInstance()).asDrawable()
                    .load(url).error(R.drawable.error_load_image).submit(300, 300).get()
            } else {
                return@withContext Glide.with(BarcodeVietApplication.getInstance()).asDrawable()
                    .load(url)
                    .error(R.drawable.error_load_image)
                    .submit(size, size).get()
            }
        } catch (e: Exception) {
            return@withContext Glide.with(BarcodeVietApplication.getInstance()).asDrawable()
                .load(R.drawable.error_load_image)
                .error(R.drawable.error_load_image)
                .submit(300, 300).get()
        }
    }
}
