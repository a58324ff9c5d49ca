/*
 * Pairs a fragment with an optional title, held as plain data.
 */
package com.obdefen.barcodeviet.base.model

import androidx.fragment.app.Fragment

data class ICFragment (
    val title: String? = null,
    val fragment: Fragment
)
