/*
 * Paged list payload: a total count plus rows, both defaulting to empty.
 */
package com.obdefen.barcodeviet.network.base

import com.google.gson.annotations.Expose

data class ICListResponse<T>(
    @Expose val count: Int = 0,
    @Expose val rows: List<T> = mutableListOf()
) : ICBaseResponse()
