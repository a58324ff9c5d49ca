/*
 * Declares what a product detail screen must implement beyond BaseActivityView: success callbacks,
 * most passing one ICProductDetail for a single section, plus error hooks, a message-click hook, a
 * reset hook and a coroutine scope.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.view

import androidx.lifecycle.LifecycleCoroutineScope

import com.obdefen.barcodeviet.base.activity.BaseActivityView
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.network.models.ICProductDetail

interface IProductDetailVersion2View : BaseActivityView {
    /**
     * This callback and onGetProductDetailShowPopupSuccess are the only ones here that take an
     * ICProduct rather than an ICProductDetail.
     */
    fun onAddBaseView(obj: ICProduct)
    fun onGetProductDetailVerifiedSuccess(verified: ICProductDetail)
    fun onGetProductDetailPageSXSuccess(pageSX: ICProductDetail)
    fun onGetProductDetailOpenOrDownloadSuccess(openOrDownload: ICProductDetail)
    fun onGetProductDetailListProductSuccess(product: ICProductDetail)
    /**
     * This is one of three callbacks that receive a whole list of ICProductDetail instead of a
     * single item.
     */
    fun onGetProductDetailInformationProductSuccess(list: List<ICProductDetail>)
    fun onGetProductDetailNPPDQSuccess(nppdq: ICProductDetail)
    fun onGetProductDetailShopSuccess(list: List<ICProductDetail>)
    fun onGetProductDetailPageSuccess(page: ICProductDetail)
    fun onGetProductDetailNoDataSuccess()
    fun onGetProductDetailInformationSuccess(information: ICProductDetail)
    fun onGetProductDetailReviewSuccess(review: ICProductDetail)
    fun onGetProductDetailPostReviewSuccess(postReview: ICProductDetail)
    fun onGetProductDetailQuestionsAnswersSuccess(questionsAnswers: ICProductDetail)
    /**
     * This callback takes no argument, unlike the questions-and-answers callback just above it.
     */
    fun onGetProductDetailNotQuestionsAnswersSuccess()
    fun onGetProductDetailTitleQuestionAnswersSuccess(titleQuestionsAnswers: ICProductDetail)
    fun onGetProductDetailChatSuccess(chat: ICProductDetail)
    fun onGetProductDetailContributeSuccess(contribute: ICProductDetail)
    fun onGetProductDetailCertificatesSuccess(certificates: ICProductDetail)
    fun onGetProductDetailNPPSuccess(list: List<ICProductDetail>)
    fun onGetProductDetailShowPopupSuccess(obj: ICProduct)
    fun onGetProductDetailTitleNPPDQSuccess()

    fun onGetCollectionIDError()
    fun onGetDataError(icon: Int, errorMessage: String)
    fun onMessageClicked()
    /**
     * This is a property rather than a function, and coroutines launched in a
     * LifecycleCoroutineScope are cancelled when the owning lifecycle is destroyed.
     */
    val getLifecycleScope: LifecycleCoroutineScope
    fun resetData()
}
