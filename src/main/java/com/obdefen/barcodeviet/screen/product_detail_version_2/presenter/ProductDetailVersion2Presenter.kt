/*
 * Loads a product by barcode and feeds a product detail screen with typed ICProductDetail rows,
 * one per section. The flow starts in getCollectionID, which reads the barcode, scan flag and
 * barcode type from the intent. It then goes to checkInternet, which either reports a network
 * error or reads the current location and requests the product header. On a successful header,
 * finishRespone resets the view once per load, a scan also posts a history entry, and setView
 * chains the review, shop, review list, question, answer and business product requests, each
 * pushing its own section to the view. Each request family has its own ProductDetailInteractor, so
 * disposeApi can dispose them one by one.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.presenter

import android.content.Intent
import android.location.Location
import android.os.Handler
import com.obdefen.barcodeviet.BarcodeVietApplication
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.activity.BaseActivityPresenter
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.helper.NetworkHelper
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICBaseResponse
import com.obdefen.barcodeviet.network.base.ICListResponse
import com.obdefen.barcodeviet.network.feature.product.ProductDetailInteractor
import com.obdefen.barcodeviet.network.models.ICCriteria
import com.obdefen.barcodeviet.network.models.ICOwner
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.network.models.ICProductDetail
import com.obdefen.barcodeviet.network.models.ICProductQuestions
import com.obdefen.barcodeviet.network.models.ICProductReviews
import com.obdefen.barcodeviet.network.models.ICProductVariant
import com.obdefen.barcodeviet.screen.product_detail_version_2.adapter.ProductDetailVersion2Adapter
import com.obdefen.barcodeviet.screen.product_detail_version_2.view.IProductDetailVersion2View
import com.obdefen.barcodeviet.util.DeviceUtils
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Every result, error and reset goes back through the view passed in here, which also supplies the
 * context and lifecycle scope.
 */
class ProductDetailVersion2Presenter(private val view : IProductDetailVersion2View) : BaseActivityPresenter(view) {


    /**
     * Used for the header request and for the first review request in setView.
     */
    private val interactor: ProductDetailInteractor = ProductDetailInteractor()

    /**
     * Used only for the shop request in setView, and unlike the other interactors it is exposed
     * directly.
     */
    val shopInteractor: ProductDetailInteractor = ProductDetailInteractor()

    private val allReviewInteractor: ProductDetailInteractor = ProductDetailInteractor()

    private val postHistoryInteractor: ProductDetailInteractor = ProductDetailInteractor()

    private val questionsInteractor : ProductDetailInteractor = ProductDetailInteractor()

    private val listProductInteractor : ProductDetailInteractor = ProductDetailInteractor()

    /**
     * Stays empty until getCollectionID reads the intent, and an empty value there stops the load
     * with onGetCollectionIDError.
     */
    var _barcode: String = ""
    /**
     * Chooses between the scan path, which posts history and needs an address, and the non-scan
     * path in getLocation.
     */
    private var _isScan: Boolean = false
    /**
     * Only stored and exposed through getBarcodeType; no request in this presenter reads it.
     */
    private var _barcodeType: String = ""


    fun getAllReviewInteractor(): ProductDetailInteractor {
        return allReviewInteractor
    }

    fun getPostHistoryInteractor(): ProductDetailInteractor {
        return postHistoryInteractor
    }

    fun getQuestionsInteractor(): ProductDetailInteractor {
        return questionsInteractor
    }


    fun getListProductInteractor(): ProductDetailInteractor {
        return listProductInteractor
    }

     fun getView() : IProductDetailVersion2View{
        return view
    }

    fun getBarcode(): String {
        return _barcode
    }

    fun isScan(): Boolean {
        return _isScan
    }

    fun getBarcodeType(): String {
        return _barcodeType
    }


    /**
     * Each extra is read in its own try, so a failure on one keeps its default ("" or false) and
     * the other reads still run. A null intent yields an empty barcode, which ends in
     * onGetCollectionIDError.
     */
    fun getCollectionID(intent: Intent?) {
        try {
            this._barcode = intent?.getStringExtra("data_1") ?: ""
        } catch (e: Exception) {

        }
        try {
            this._isScan = intent?.getBooleanExtra("data_2", false) ?: false
        } catch (e: Exception) {

        }
        try {
            this._barcodeType = intent?.getStringExtra("data_3") ?: ""
        } catch (e: Exception) {

        }
         // Only a non-empty barcode leads to a network request; the scan flag and type are not
         // checked.
         if (_barcode.isEmpty()) {
             view.onGetCollectionIDError()
         } else {
            checkInternet()
        }
    }


    /**
     * Can be called again after an error, because it repeats the whole load from the connectivity
     * check onward.
     */
    fun checkInternet() {
        if (NetworkHelper.isNotConnected(view.mContext)) {
            getDataError(R.drawable.ic_error_network, getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai))
        } else {
            // Re-arming this flag before the request makes the next successful header response
            // clear the view's old data exactly once.
            isClearData = true
            getLocation()
        }
    }

    /**
     * Reads whatever location the shared provider already holds. The refresh is posted to the
     * current thread's looper, so it runs only after this method returns and cannot affect this
     * load.
     */
    private fun getLocation() {
        Handler().post {
            BarcodeVietApplication.getInstance().icLocationProvider?.refresh()
        }
        val icLocationProvider = BarcodeVietApplication.getInstance().icLocationProvider
        var location: Location? = null
        var lat: Double? = null
        var lng: Double? = null
        var address: String? = null
        // Without a provider, location, lat, lng and address all stay null.
        if (icLocationProvider != null) {
            location = icLocationProvider.location
            lat = location?.getLatitude()
            lng = location?.getLongitude()
            address = icLocationProvider.getAddress(location)
        }
        // In scan mode a null address means no header request is made at all. The non-scan path
        // goes ahead even when the coordinates are null.
        if (_isScan) {
            if (address != null) {
                getProductDetailScan(location,lat,lng,address)
            }
        } else {
            getProductDetailNotScan(lat,lng)
        }


    }

    /**
     * Requests the header with isScan true; on success it records the scan in history and then
     * builds the sections.
     */
    private fun getProductDetailScan(location: Location?, scanLat:Double? ,scanLng:Double?, scanAddress: String)
    {
        interactor.getHeaderProduct(_barcode,_isScan,object : ICApiListener<ICProduct>{
            override fun onSuccess(obj: ICProduct) {
                // Clears the view before any section is added, but only on the first success after
                // checkInternet.
                finishRespone()
                // The device id and history post run inside the view's lifecycle scope, so this
                // work is tied to that scope.
                getView().getLifecycleScope.launch {
                val deviceId = DeviceUtils.getUniqueDeviceId()
                    // With a location, the scan is posted with coordinates only if both are
                    // non-null. Without one, it is posted with null coordinates, address and
                    // location fields.
                    if (location != null) {
                        if(scanLat != null && scanLng != null) {
                            getPostHistoryInteractor().postHistoryProduct(obj.id,scanLat,scanLng,scanAddress,deviceId,object : ICApiListener<ResponseBody> {
                                override fun onSuccess(obj: ResponseBody) {
                                    // A successful post sets the shared barcodeHistoryChanged
                                    // flag; a failed post is ignored and does not stop the
                                    // sections from loading.
                                    ICMessageEvent.barcodeHistoryChanged = true
                                }

                                override fun onError(error: ICBaseResponse?) {
                                }

                            })
                        }
                    } else {
                        getPostHistoryInteractor().postHistoryProduct(obj.id,null,null,null,deviceId,object : ICApiListener<ResponseBody> {
                            override fun onSuccess(obj: ResponseBody) {
                                ICMessageEvent.barcodeHistoryChanged = true
                            }

                            override fun onError(error: ICBaseResponse?) {

                            }
                        })
                    }
                    // Runs right after the history post is issued, without waiting for its result.
                    setView(scanLat,scanLng,obj)
                }
            }

            override fun onError(error: ICBaseResponse?) {
                onRequestError(error?.message)
            }
        })
    }

    /**
     * Same header request with isScan forced to false; no history entry is posted.
     */
    private fun getProductDetailNotScan(scanLat:Double? ,scanLng:Double?){
        interactor.getHeaderProduct(_barcode,false,object : ICApiListener<ICProduct>{
            override fun onSuccess(obj: ICProduct) {
                finishRespone()
                getView().getLifecycleScope.launch {
                    setView(scanLat,scanLng,obj)
                }
            }

            override fun onError(error: ICBaseResponse?) {
                onRequestError(error?.message)
            }
        })
    }

    /**
     * Every section object wraps the same header and differs only in type. Nothing is shown unless
     * status is 1. The requests are nested, so each later group waits for the review criteria, and
     * everything after the post-review row also waits for the full review list.
     */
    fun setView(scanLat:Double? ,scanLng:Double?,obj: ICProduct){
        // The numeric types select the item layout in the product detail list
        val informationDetail = ICProductDetail()
        informationDetail.header = obj
        informationDetail.type = ProductDetailVersion2Adapter.typeHeader

        val verifiedDetail = ICProductDetail()
        verifiedDetail.header = obj
        verifiedDetail.type = ProductDetailVersion2Adapter.typeVerified

        val certificatesDetail = ICProductDetail()
        certificatesDetail.header = obj
        certificatesDetail.type = ProductDetailVersion2Adapter.typeCertificates

        val contributeDetail = ICProductDetail()
        contributeDetail.header = obj
        contributeDetail.type = ProductDetailVersion2Adapter.typeContribute

        val chatDetail = ICProductDetail()
        chatDetail.header = obj
        chatDetail.type = ProductDetailVersion2Adapter.typeChat

        val pageDetail = ICProductDetail()
        pageDetail.header = obj
        pageDetail.type = ProductDetailVersion2Adapter.typePage

        val pageSXDetail = ICProductDetail()
        pageSXDetail.header = obj
        pageSXDetail.type = ProductDetailVersion2Adapter.typePageSX

        // Any status other than 1 shows the no-data state and makes no further requests.
        if (obj.status == 1) {
            getView().onAddBaseView(obj)
            // The popup is shown only when the header carries an alert message, and it comes after
            // the base view is added.
            if (obj.alertMessage != null) {
                         getView().onGetProductDetailShowPopupSuccess(obj)
                    }
            // If this review request fails, an error is shown and none of the sections below are
            // added.
            interactor.getReviewProduct(obj.id, object : ICApiListener<ICCriteria> {
                override fun onSuccess(review: ICCriteria) {
                    // The criteria are kept on the header row, so that row carries both the
                    // product and its review summary.
                    informationDetail.headerReview = review

                    // Sends the barcode and the scan coordinates, which may be null. Its result
                    // arrives on its own and can land before or after the sections added below.
                    shopInteractor.getShopProduct(_barcode,scanLat, scanLng, object :
                        ICApiListener<ICProductVariant> {
                        override fun onSuccess(obj: ICProductVariant) {

                            // Each shop row becomes its own typeShop item, so three rows give a
                            // list of three. A null or empty list sends nothing to the view.
                            if (!obj.listProductRow.isNullOrEmpty()) {
                                val listProduct = ArrayList<ICProductDetail>()
                                for (i in obj.listProductRow) {
                                    val shopDetail = ICProductDetail()
                                    shopDetail.shop = i
                                    shopDetail.type = ProductDetailVersion2Adapter.typeShop
                                    listProduct.add(shopDetail)
                                }
                                getView().onGetProductDetailShopSuccess(listProduct)
                            }
                        }

                        override fun onError(error: ICBaseResponse?) {
                            onRequestError(error?.message)
                        }
                    })

                    // These sections are pushed synchronously, in this order, right after the shop
                    // request is sent. Chat and page are always added; the others depend on the
                    // header fields checked below.
                    getView().onGetProductDetailInformationSuccess(informationDetail)
                    if (obj.verified != null) {
                        getView().onGetProductDetailVerifiedSuccess(verifiedDetail)
                    }

                    if (!obj.certificates.isNullOrEmpty()) {
                        getView().onGetProductDetailCertificatesSuccess(certificatesDetail)
                    }
                    if (obj.contribution?.user != null) {
                        getView().onGetProductDetailContributeSuccess(contributeDetail)
                    }
                    getView().onGetProductDetailChatSuccess(chatDetail)
                    getView().onGetProductDetailPageSuccess(pageDetail)
                    if (obj.vender?.page != null) {
                        getView().onGetProductDetailPageSXSuccess(pageSXDetail)
                    }
                    //distributors

                    if (!obj.distributors.isNullOrEmpty()) {
                        // The first entry with role exclusive_distributor becomes a single item
                        // with its own title. If there is no match, both calls are skipped.
                        val dataExclusiveDistributor = getExclusiveDistributor(obj.distributors)
                        dataExclusiveDistributor?.run {
                            getView().onGetProductDetailTitleNPPDQSuccess()
                            getView().onGetProductDetailNPPDQSuccess(this)
                        }

                        val distributorList = ArrayList<ICProductDetail>()
                        // Trims obj.distributors in place, from the end, to its first three
                        // entries (five become three). The exclusive search above has already seen
                        // the full list.
                        while (obj.distributors.size > 3) {
                            (obj.distributors as MutableList<ICOwner>).removeAt(obj.distributors.size - 1)
                        }
                        // map is used only to fill distributorList. Of the three kept entries,
                        // only those with role distributor become items, so [exclusive,
                        // distributor, distributor] gives two items.
                        obj.distributors.map {
                            if (it.role == "distributor") {
                                val itemDetail = ICProductDetail()
                                itemDetail.nppdq = it
                                itemDetail.type = ProductDetailVersion2Adapter.typeListNPP
                                distributorList.add(itemDetail)
                            }
                        }
                        // Only the first item gets this label. If no entry had role distributor,
                        // an empty list is still sent to the view.
                        distributorList.firstOrNull()?.check = "Xem tất cả"
                        getView().onGetProductDetailNPPSuccess(distributorList)
                    }

                    //PostReview
                    val postReviewDetail = ICProductDetail()
                    postReviewDetail.headerReview = review
                    postReviewDetail.type = ProductDetailVersion2Adapter.typePostReview
                    getView().onGetProductDetailPostReviewSuccess(postReviewDetail)

                    //Review
                    allReviewInteractor.getAllReviewProduct(obj.id,object : ICApiListener<ICProductReviews> {
                        override fun onSuccess(allReview: ICProductReviews) {
                            val reviewDetail = ICProductDetail()
                            reviewDetail.review = allReview
                            reviewDetail.type = ProductDetailVersion2Adapter.typeReview
                            // chi add special info ne co review moi add
                            if(!allReview.rows.isNullOrEmpty()) {
                                if (allReview.rows[0] != null)
                                    getView().onGetProductDetailReviewSuccess(reviewDetail)
                            }


                            //Question Answers
                                if(obj.question_count != 0){
                                    val questionDetail = ICProductDetail()
                                    questionDetail.header = obj
                                    questionDetail.type = ProductDetailVersion2Adapter.typeTitleQuestionsAnswers
                                    getView().onGetProductDetailTitleQuestionAnswersSuccess(questionDetail)

                                    questionsInteractor.getQuestion(obj.id, object : ICApiListener<ICProductQuestions> {
                                        override fun onSuccess(questions: ICProductQuestions) {

                                            if (!questions.questionsList.isNullOrEmpty()) {
                                                if (questions.questionsList[0] != null) {
                                                    // Only the answers to the first question are
                                                    // fetched. That question list and its answers are
                                                    // then sent together as one item.
                                                    questionsInteractor.getQuestionAnswer(questions.questionsList[0].id, object : ICApiListener<ICProductQuestions> {
                                                        override fun onSuccess(answers: ICProductQuestions) {
                                                            val questionAnswersDetail = ICProductDetail()
                                                            questionAnswersDetail.questions = questions
                                                            questionAnswersDetail.answers = answers
                                                            questionAnswersDetail.type = ProductDetailVersion2Adapter.typeQuestionsAnswers
                                                            getView().onGetProductDetailQuestionsAnswersSuccess(questionAnswersDetail)
                                                        }

                                                        override fun onError(error: ICBaseResponse?) {
                                                            onRequestError(error?.message)
                                                        }
                                                    })
                                                }
                                            }
                                        }

                                        override fun onError(error: ICBaseResponse?) {
                                            onRequestError(error?.message)
                                        }

                                    })
                                } else {
                                    getView().onGetProductDetailNotQuestionsAnswersSuccess()
                                }
                                //InformationProduct
                                if (!obj.informations.isNullOrEmpty()) {
                                    val listInformation = ArrayList<ICProductDetail>()
                                    for (i in obj.informations) {
                                        val informationDetailProduct = ICProductDetail()
                                        informationDetailProduct.informationProduct = i
                                        informationDetailProduct.type = ProductDetailVersion2Adapter.typeInformationProduct
                                        listInformation.add(informationDetailProduct)
                                    }
                                    getView().onGetProductDetailInformationProductSuccess(listInformation)
                                }

                                // This if has no braces, so it guards only the business product
                                // request; the open-or-download row below is always added.
                                if (obj.owner?.page != null)
                                listProductInteractor.getListProductBusiness(
                                    obj.owner.page.id,object : ICApiListener<ICListResponse<ICProduct>> {
                                        override fun onSuccess(listProduct: ICListResponse<ICProduct>) {

                                            // The whole product list goes into one row; an empty
                                            // or null list adds nothing.
                                            if(!listProduct.rows.isNullOrEmpty()){
                                                val productDetail = ICProductDetail()
                                                productDetail.listProduct = listProduct.rows
                                                productDetail.type = ProductDetailVersion2Adapter.typeListProduct
                                                getView().onGetProductDetailListProductSuccess(productDetail)
                                            }
                                        }

                                        override fun onError(error: ICBaseResponse?) {
                                            onRequestError(error?.message)
                                        }
                                    })

                                //OpenOrDownload
                                val openOrDownloadDetail = ICProductDetail()
                                openOrDownloadDetail.header = obj
                                openOrDownloadDetail.type = ProductDetailVersion2Adapter.typeOpenOrDownload
                                getView().onGetProductDetailOpenOrDownloadSuccess(openOrDownloadDetail)
                        }

                        override fun onError(error: ICBaseResponse?) {
                            onRequestError(error?.message)
                        }
                    })
                }

                override fun onError(error: ICBaseResponse?) {
                    onRequestError(error?.message)
                }

            })
        }else {
            getView().onGetProductDetailNoDataSuccess()
        }
    }

    /**
     * Returns the first owner with role exclusive_distributor wrapped as a typeNPPDQ item. It
     * returns null for an empty list or when there is no match.
     */
    fun getExclusiveDistributor(distributors: List<ICOwner>): ICProductDetail? {
        for (i in distributors) {
            if (i.role == "exclusive_distributor") {
                val itemDetail = ICProductDetail()
                itemDetail.type = ProductDetailVersion2Adapter.typeNPPDQ
                itemDetail.nppdq = i
                return itemDetail
            }
        }
        return null
    }

    /**
     * Starts true and is set back to true by each checkInternet, so that only one reset happens
     * per load.
     */
    private var isClearData = true

    /**
     * Synchronized so the check and the reset happen together, and the view data is cleared at
     * most once per arming.
     */
    @Synchronized
    private fun finishRespone() {
        if (isClearData) {
            view.resetData()
            isClearData = false
        }
    }

    fun onRequestError(error: String?) {
        // A null message falls back to the generic error string resource.
        showError(error ?: getString(R.string.co_loi_xay_ra_vui_long_thu_lai))
    }

    /**
     * The view receives the icon and message 400 ms after the call rather than at once.
     */
    private fun getDataError(icon: Int, errorMessage: String) {
        Handler().postDelayed({
            getView().onGetDataError(icon, errorMessage)
        }, 400)
    }

    /**
     * Disposes all six interactors, including those exposed through getters, so requests started
     * through any of them are covered.
     */
    fun disposeApi() {
        interactor.dispose()
        allReviewInteractor.dispose()
        postHistoryInteractor.dispose()
        questionsInteractor.dispose()
        shopInteractor.dispose()
        listProductInteractor.dispose()
    }
}
