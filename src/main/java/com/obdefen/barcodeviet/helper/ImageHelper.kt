package com.obdefen.barcodeviet.helper

object ImageHelper {
    const val smallSize = "small"
    const val thumbMediumSize = "medium"
    const val originalSize = "original"

    /**
     * The thumbnail of the wanted size when the server gave one, else the full image.
     */
    fun getImageUrl(image: String?, thumbnail: String?, size: String = originalSize): String? =
        if (!thumbnail.isNullOrEmpty()) thumbnail else image
}
