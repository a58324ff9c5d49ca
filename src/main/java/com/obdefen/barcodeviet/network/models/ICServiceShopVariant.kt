package com.obdefen.barcodeviet.network.models

/**
 * A badge of a shop in the history list; drawable and backgroundColor are resource ids, textColor a
 * colour string such as "#2d9cdb".
 */
data class ICServiceShopVariant(
    val id: Int? = null,
    val drawable: Int? = null,
    val title: String? = null,
    val textColor: String? = null,
    val backgroundColor: Int? = null
)
