/*
 * Builds news requests on the social client rather than the main API client. Each request is
 * handed, with the caller's listener, to the inherited requestApi, and the listener receives the
 * typed response.
 */
package com.obdefen.barcodeviet.network.feature.news

import com.obdefen.barcodeviet.base.interactor.BaseInteractor
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICListResponse
import com.obdefen.barcodeviet.network.base.ICNetworkClient
import com.obdefen.barcodeviet.network.models.ICNews
import com.obdefen.barcodeviet.network.models.ICResponse

class NewsInteractor: BaseInteractor() {

    fun getNewsDetail(id: Long,
                      listener: ICApiListener<ICResponse<ICNews>>
    ) {
        requestApi(ICNetworkClient.getSocialClient().getNewsDetail(id), listener)
    }


    fun getListNews(offset: Int, limit: Int,
                    listener: ICApiListener<ICResponse<ICListResponse<ICNews>>>
    ) {
        // Paging values go out as a parameter map, and both keys are always present whatever
        // values the caller passes.
        val params = HashMap<String, Any>()
        params.put("offset", offset)
        params.put("limit", limit)
        requestApi(ICNetworkClient.getSocialClient().getListNews(params), listener)
    }


}
