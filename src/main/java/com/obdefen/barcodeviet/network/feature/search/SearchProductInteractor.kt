/*
 * Builds a paged product search on the main API client and passes it, with the listener, to the
 * inherited requestApi.
 */
package com.obdefen.barcodeviet.network.feature.search

import com.obdefen.barcodeviet.base.interactor.BaseInteractor
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICListResponse
import com.obdefen.barcodeviet.network.base.ICNetworkClient
import com.obdefen.barcodeviet.network.models.ICProduct

class SearchProductInteractor: BaseInteractor() {

    fun searchProduct(search: String, offset: Int, limit: Int,
        listener: ICApiListener<ICListResponse<ICProduct>>
    ) {

        val params = HashMap<String, Any>()
        // An empty search string leaves out the search key entirely, so only limit and offset are
        // sent.
        if (search.isNotEmpty()) {
            params.put("search", search)
        }

        params.put("limit", limit)
        params.put("offset", offset)

        requestApi(ICNetworkClient.getApiClient().searchProduct(params), listener)

    }
}
