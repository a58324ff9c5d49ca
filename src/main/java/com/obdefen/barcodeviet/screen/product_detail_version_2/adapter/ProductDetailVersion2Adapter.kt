/*
 * Builds a sectioned product detail list for a RecyclerView, where each section arrives through
 * its own add call, possibly in any order, and is slotted into a fixed place. The adapter keeps
 * one flat list of ICProductDetail rows and one counter per section. Each add method sums the
 * counters of the sections above it to get its insert index, updates its own counter and sends the
 * matching fine-grained notification. The shop, NPP list and information product sections first
 * remove their old rows by type, so repeating one of those calls replaces that section. An
 * optional error message is drawn as one extra row after all data rows: any add clears it, while
 * setError and resetData wipe rows and counters together. Each row's type field picks both the
 * holder and which part of the row that holder is bound to.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2CertificatesBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2ChatBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2ContributeBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2HeaderBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2InformationProductBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2ListProductBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2NotQuestionsAnswersBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2OpenOrDownloadBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2PageBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2PostReviewBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2QuestionsAnswersBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2ReviewBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2ShopBinding
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2VerifiedBinding
import com.obdefen.barcodeviet.databinding.ItemShortMessageBinding
import com.obdefen.barcodeviet.network.models.ICProductDetail
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.MessageHolder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailCerificatesV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailChatV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailContributeV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailInformationProductV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailInformationV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailListProductV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailNPPDQV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailNPPV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailNotQuestionsAnswersV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailOpenOrDownloadV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailPageSXV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailPageV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailPostReviewV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailQuestionsAnswersV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailReviewV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailShopV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailTitleNPPDQV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailTitleQuestionsAnswersV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.holder.ProductDetailVerifiedV2Holder
import com.obdefen.barcodeviet.screen.product_detail_version_2.view.IProductDetailVersion2View

/**
 * target, key and barcode are passed unchanged to the holders that need them, and trackingListener
 * to the holders that report events. listener is used only for taps on the message row.
 */
class ProductDetailVersion2Adapter(val target: String, val key: String, val barcode: String,
                                   val listener: IProductDetailVersion2View, val trackingListener: TrackingProductDetailListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids, matched against each row's type field. Their numeric order is not the display
     * order: where a row lands is decided only by the counter sums in the add methods.
     */
    companion object {
        const val typeHeader = 0
        const val typeVerified = 1
        const val typeShop = 2
        const val typeCertificates = 3
        const val typeContribute = 4
        const val typeChat = 5
        const val typePage = 6
        const val typePageSX = 7
        const val typeNPPDQ = 8
        const val typePostReview = 9
        const val typeReview = 10
        const val typeOpenOrDownload = 11
        /**
         * No add method stores a row of this type. getItemViewType reports it for the trailing
         * error row, and onCreateViewHolder handles it through its else branch.
         */
        const val typeMessage = 12
        const val typeTitleNPPDQ = 13
        const val typeTitleQuestionsAnswers = 14
        const val typeQuestionsAnswers = 15
        const val typeNotQuestionsAnswers = 16
        const val typeInformationProduct = 17
        const val typeListProduct = 18
        const val typeListNPP = 19
    }

    // Item counts per section; their sums give the insert position of each following section
    private var isAddHeader = 0
    /**
     * Holds the number of shop rows, not just 0 or 1, because addShop inserts a whole list; the
     * same holds for isAddListNPP and isAddInformationProduct. The other counters are set to 1 on
     * each call rather than incremented.
     */
    private var isAddShop = 0
    private var isAddVerified = 0
    private var isAddCertificates = 0
    private var isAddContribute = 0
    private var isAddChat = 0
    private var isAddPage = 0
    private var isAddPageSX = 0
    private var isAddTitleNPPDQ = 0
    private var isAddNPPDQ = 0
    private var isAddListNPP = 0
    private var isAddPostReview = 0
    private var isAddReview = 0
    private var isAddTitleQuestionAnswers = 0
    private var isAddQuestionAnswers = 0
    private var isAddNotQuestionsAnswers = 0
    private var isAddInformationProduct = 0
    private var isAddListProduct = 0
    private var isAddOpenOrDownload = 0
    /**
     * Data rows in display order. The error row is never stored here, so listData indices match
     * adapter positions for every row before it.
     */
    private val listData = mutableListOf<ICProductDetail>()
    private var errorMessage: String? = null
        // Clearing a shown error takes its trailing row away, so the list is told of the removal.
        set(value) { if (field != null && value == null) notifyItemRemoved(listData.size); field = value }
    /**
     * Icon passed to MessageHolder together with the error text; setError replaces it and
     * resetData leaves it as it is.
     */
    private var iconMessage: Int = R.drawable.ic_error_request

    fun addInformation(obj: ICProductDetail) {
        // Clearing the error first matters. The setter reports a removal at index listData.size,
        // which is the message row's index only while the list is still unchanged. After setError,
        // listData is empty, so this sends notifyItemRemoved(0).
        errorMessage = null
        this.isAddHeader = 1
        // The header goes to index 0, ahead of any section that arrived first. The counter is 1
        // from here on, which shifts every later section down by one.
        this.listData.add(0, obj)
        // Refreshes every row instead of reporting a single insert at index 0.
        notifyDataSetChanged()
    }

    fun addShop(obj: List<ICProductDetail>) {
        errorMessage = null
        // Set before the removal loop, which does not read it; it sizes the shop section for every
        // later add. An empty list sets it to 0 and only drops the old shop rows.
        this.isAddShop = obj.size
        // Walks backwards so that removing index i does not shift the indices still to be checked.
        // Each removal is reported at its own position before the new rows go in.
        for (i in this.listData.size - 1 downTo 0) {
            if (this.listData[i].type == typeShop) {
                this.listData.removeAt(i)
                notifyItemRemoved(i)
            }
        }
        // Shop rows always start right after the header: at index 1 once addInformation has run,
        // otherwise at 0. Example: with a header and 3 shop items, the shop fills rows 1 to 3, and
        // isAddShop = 3 pushes the verified row to index 4.
        this.listData.addAll(isAddHeader, obj)
        notifyItemRangeInserted(this.isAddHeader, obj.size)
    }

    fun addVerified(obj: ICProductDetail) {
        errorMessage = null
        this.isAddVerified = 1
        // Index = header + shop count. With a header and 2 shop rows, the verified row goes to
        // index 3.
        this.listData.add(this.isAddHeader + this.isAddShop, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop)
    }

    fun addCertificates(obj: ICProductDetail) {
        errorMessage = null
        this.isAddCertificates = 1
        // Example: header 1, shop 2, verified 0 gives index 3. If the verified row arrives later,
        // it also inserts at 3 and pushes certificates to 4, so arrival order does not change the
        // final order.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified)
    }

    fun addContribute(obj: ICProductDetail) {
        errorMessage = null
        this.isAddContribute = 1
        // Same pattern, with the certificates counter added to the sum.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates)
    }

    fun addChat(obj: ICProductDetail) {
        errorMessage = null
        this.isAddChat = 1
        // Each method in this chain adds one more counter to the sum than the method before it. A
        // section that has not arrived yet contributes 0, so when it does arrive it slots in ahead
        // of everything below it.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates + this.isAddContribute, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates + this.isAddContribute)
    }

    fun addPage(obj: ICProductDetail) {
        errorMessage = null
        this.isAddPage = 1
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates + this.isAddContribute + this.isAddChat, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates + this.isAddContribute + this.isAddChat)
    }

    fun addPageSX(obj: ICProductDetail) {
        errorMessage = null
        this.isAddPageSX = 1
        // Lands after the page row, or in its place when addPage has not run.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates + this.isAddContribute + this.isAddChat + this.isAddPage, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates + this.isAddContribute + this.isAddChat + this.isAddPage)
    }

    fun addTitleNPPDQ() {
        errorMessage = null
        this.isAddTitleNPPDQ = 1
        // The title row is built here with only its type set. onBindViewHolder hands its header
        // field to the title holder.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX, ICProductDetail(type = typeTitleNPPDQ))
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX)
    }

    fun addNPPDQ(obj: ICProductDetail) {
        errorMessage = null
        this.isAddNPPDQ = 1
        // Placed after the NPPDQ title row when that title exists.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ)
    }

    fun addListNPP(obj: List<ICProductDetail>) {
        errorMessage = null
        this.isAddListNPP = obj.size
        // Old NPP list rows are removed by type before the insert, so calling this again replaces
        // the list. As in addShop, the loop runs backwards to keep pending indices valid.
        for (i in this.listData.size - 1 downTo 0) {
            if (this.listData[i].type == typeListNPP) {
                this.listData.removeAt(i)
                notifyItemRemoved(i)
            }
        }
        // The new NPP rows start right after the NPPDQ row. isAddListNPP, already set to obj.size,
        // moves the review sections below them.
        this.listData.addAll(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ, obj)
        notifyItemRangeInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ, obj.size)
    }

    fun addPostReview(obj: ICProductDetail) {
        errorMessage = null
        this.isAddPostReview = 1
        // The index counts the whole NPP list. For example, 4 NPP rows push the post-review row 4
        // places further down.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP)
    }

    fun addReview(obj: ICProductDetail) {
        errorMessage = null
        this.isAddReview = 1
        // Goes directly after the post-review row, or in its place when that row is absent.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview)
    }

    fun addTitleQuestionAnswers(obj: ICProductDetail) {
        errorMessage = null
        this.isAddTitleQuestionAnswers = 1
        // The title row for questions and answers goes after the review section.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview)
    }

    fun addNotQuestionAnswers() {
        errorMessage = null
        this.isAddNotQuestionsAnswers = 1
        // Uses the same index as addTitleQuestionAnswers, without counting the title row, so this
        // placeholder lands ahead of a title row that is already present. The row is created here
        // with only its type set.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview, ICProductDetail(type = typeNotQuestionsAnswers))
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview)
    }

    fun addQuestionsAnswers(obj: ICProductDetail) {
        errorMessage = null
        this.isAddQuestionAnswers = 1
        // The index counts the title row but not the not-questions row.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview + this.isAddTitleQuestionAnswers, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview + this.isAddTitleQuestionAnswers)
    }

    fun addInformationProduct(obj: List<ICProductDetail>) {
        errorMessage = null
        this.isAddInformationProduct = obj.size
        // Old information rows are removed by type first, so a repeat call replaces them rather
        // than stacking new rows on top.
        for (i in this.listData.size - 1 downTo 0) {
            if (this.listData[i].type == typeInformationProduct) {
                this.listData.removeAt(i)
                notifyItemRemoved(i)
            }
        }
        // Inserted below every question-and-answer row. The new count in isAddInformationProduct
        // does not affect this index, only the indices of the two sections after it.
        this.listData.addAll(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview + this.isAddTitleQuestionAnswers + this.isAddQuestionAnswers
            + this.isAddNotQuestionsAnswers, obj)
        notifyItemRangeInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview + this.isAddTitleQuestionAnswers + this.isAddQuestionAnswers
            + this.isAddNotQuestionsAnswers, obj.size)
    }

    fun addListProduct(obj: ICProductDetail) {
        errorMessage = null
        this.isAddListProduct = 1
        // A single row carrying the whole product list; the holder receives its listProduct field.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview + this.isAddTitleQuestionAnswers + this.isAddQuestionAnswers
            + this.isAddNotQuestionsAnswers + this.isAddInformationProduct, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates
            + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview + this.isAddTitleQuestionAnswers + this.isAddQuestionAnswers
            + this.isAddNotQuestionsAnswers + this.isAddInformationProduct)
    }

    fun addOpenOrDownload(obj: ICProductDetail) {
        errorMessage = null
        this.isAddOpenOrDownload = 1
        // Last section: its index is the sum of every counter above it.
        this.listData.add(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview + this.isAddTitleQuestionAnswers + this.isAddQuestionAnswers
            + this.isAddNotQuestionsAnswers + this.isAddInformationProduct + this.isAddListProduct, obj)
        notifyItemInserted(this.isAddHeader + this.isAddShop + this.isAddVerified + this.isAddCertificates + this.isAddContribute + this.isAddChat + this.isAddPage + this.isAddPageSX + this.isAddTitleNPPDQ + this.isAddNPPDQ
            + this.isAddListNPP + this.isAddPostReview + this.isAddReview + this.isAddTitleQuestionAnswers + this.isAddQuestionAnswers
            + this.isAddNotQuestionsAnswers + this.isAddInformationProduct + this.isAddListProduct)
    }


    /**
     * Every counter goes back to 0 and listData is cleared with them, so the message row is the
     * only row and later adds compute positions from an empty list.
     */
    fun setError(icon: Int, error: String) {
        // Setting a non-null value does not trigger the setter's removal notice. The message row
        // is announced by the notifyDataSetChanged at the end.
        errorMessage = error
        iconMessage = icon
        // Rows and counters must be reset together. If stale counters were left over an emptied
        // list, the next add would compute an index past the end, and the list's add or addAll
        // would throw IndexOutOfBoundsException.
        listData.clear()
        isAddHeader = 0
        isAddShop = 0
        isAddVerified = 0
        isAddCertificates = 0
        isAddContribute = 0
        isAddChat = 0
        isAddPage = 0
        isAddPageSX = 0
        isAddTitleNPPDQ = 0
        isAddNPPDQ = 0
        isAddListNPP = 0
        isAddPostReview = 0
        isAddReview = 0
        isAddTitleQuestionAnswers = 0
        isAddQuestionAnswers = 0
        isAddNotQuestionsAnswers = 0
        isAddInformationProduct = 0
        isAddListProduct = 0
        isAddOpenOrDownload = 0
        notifyDataSetChanged()
    }

    fun resetData() {
        // Set to null before the clear, so a shown error row has its removal reported at its
        // current index; notifyDataSetChanged then covers the emptied list. Unlike setError, this
        // keeps iconMessage.
        errorMessage = null
        isAddHeader = 0
        isAddShop = 0
        isAddVerified = 0
        isAddCertificates = 0
        isAddContribute = 0
        isAddChat = 0
        isAddPage = 0
        isAddPageSX = 0
        isAddTitleNPPDQ = 0
        isAddNPPDQ = 0
        isAddListNPP = 0
        isAddPostReview = 0
        isAddReview = 0
        isAddTitleQuestionAnswers = 0
        isAddQuestionAnswers = 0
        isAddNotQuestionsAnswers = 0
        isAddInformationProduct = 0
        isAddListProduct = 0
        isAddOpenOrDownload = 0
        listData.clear()
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean {
        // Counts only data rows, so it returns true while only the error row is shown after
        // setError.
        return listData == null || listData!!.isEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This inflater is used only by the else branch; the other branches call
        // LayoutInflater.from again with the same context.
        val inflater = LayoutInflater.from(parent?.context)
        // Each view type gets its own holder class. typePage, typePageSX, typeNPPDQ,
        // typeTitleNPPDQ and typeTitleQuestionsAnswers all share the
        // ItemProductDetailV2PageBinding layout. Every inflate passes false for attachToParent,
        // because RecyclerView attaches the views itself.
        return when (viewType) {
            typeHeader -> {
                ProductDetailInformationV2Holder(ItemProductDetailV2HeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    target, key, barcode, trackingListener)
            }
            typeShop -> {
                ProductDetailShopV2Holder(ItemProductDetailV2ShopBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
            }
            typeVerified -> {
                ProductDetailVerifiedV2Holder(ItemProductDetailV2VerifiedBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
            }
            typeCertificates -> {
                ProductDetailCerificatesV2Holder(ItemProductDetailV2CertificatesBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    barcode)
            }
            typeContribute -> {
                ProductDetailContributeV2Holder(ItemProductDetailV2ContributeBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    target, key, barcode, trackingListener)
            }
            typeChat -> {
                ProductDetailChatV2Holder(ItemProductDetailV2ChatBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    target, key, barcode, trackingListener)
            }
            typePage -> {
                ProductDetailPageV2Holder(ItemProductDetailV2PageBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    target, key, barcode, trackingListener)
            }
            typePageSX -> {
                ProductDetailPageSXV2Holder(ItemProductDetailV2PageBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    target, key, barcode)
            }
            typeNPPDQ -> {
                ProductDetailNPPDQV2Holder(ItemProductDetailV2PageBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    target, key, barcode)
            }
            typePostReview -> {
                ProductDetailPostReviewV2Holder(ItemProductDetailV2PostReviewBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    target, key, barcode, trackingListener)
            }
            typeReview -> {
                ProductDetailReviewV2Holder(ItemProductDetailV2ReviewBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    target, key, barcode, trackingListener)
            }
            typeOpenOrDownload -> {
                ProductDetailOpenOrDownloadV2Holder(ItemProductDetailV2OpenOrDownloadBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    barcode, trackingListener)
            }
            typeTitleNPPDQ -> {
                ProductDetailTitleNPPDQV2Holder(ItemProductDetailV2PageBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
            }
            typeTitleQuestionsAnswers -> {
                ProductDetailTitleQuestionsAnswersV2Holder(ItemProductDetailV2PageBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    target, key, barcode)
            }
            typeQuestionsAnswers -> {
                ProductDetailQuestionsAnswersV2Holder(ItemProductDetailV2QuestionsAnswersBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
            }
            typeNotQuestionsAnswers -> {
                ProductDetailNotQuestionsAnswersV2Holder(ItemProductDetailV2NotQuestionsAnswersBinding.inflate(LayoutInflater.from(parent?.context), parent, false),
                    target, key, barcode, trackingListener)
            }
            typeInformationProduct -> {
                ProductDetailInformationProductV2Holder(ItemProductDetailV2InformationProductBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
            }
            typeListProduct -> {
                ProductDetailListProductV2Holder(ItemProductDetailV2ListProductBinding.inflate(LayoutInflater.from(parent?.context), parent, false), trackingListener)
            }
            typeListNPP -> {
                // This holder builds its own view through its createHolder factory instead of
                // receiving a binding.
                ProductDetailNPPV2Holder.createHolder(parent, target, key, barcode)
            }
            else -> {
                // Reached for typeMessage and for any type with no branch above, so a row with an
                // unknown type shows the message layout instead of failing here.
                MessageHolder(ItemShortMessageBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one position for the error row whenever errorMessage is set. Example: 5 data rows
        // plus an error gives 6.
        return listData!!.size + if (errorMessage != null) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the stored rows can only be the error row. In the example above, position
        // 5 returns typeMessage.
        return if (position < listData.size) {
            listData[position].type
        } else {
            typeMessage
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class rather than view type. Each holder gets the part of the row
        // it renders: shop, header, nppdq, headerReview, review, informationProduct or
        // listProduct, or else the whole row.
        when (holder) {
            is ProductDetailInformationV2Holder -> {
                holder.bind(listData[position])
            }
            is ProductDetailShopV2Holder -> {
                holder.bind(listData[position].shop)
            }
            is ProductDetailVerifiedV2Holder -> {
                holder.bind(listData[position].header)
            }
            is ProductDetailCerificatesV2Holder -> {
                holder.bind(listData[position].header)
            }
            is ProductDetailContributeV2Holder -> {
                holder.bind(listData[position].header)
            }
            is ProductDetailChatV2Holder -> {
                holder.bind(listData[position].header)
            }
            is ProductDetailPageV2Holder -> {
                holder.bind(listData[position].header)
            }
            is ProductDetailPageSXV2Holder -> {
                holder.bind(listData[position].header)
            }
            is ProductDetailTitleNPPDQV2Holder -> {
                holder.bind(listData[position].header)
            }
            is ProductDetailNPPDQV2Holder -> {
                holder.bind(listData[position].nppdq)
            }
            is ProductDetailNPPV2Holder -> {
                holder.bind(listData[position])
            }
            is ProductDetailPostReviewV2Holder -> {
                holder.bind(listData[position].headerReview)
            }
            is ProductDetailReviewV2Holder -> {
                holder.bind(listData[position].review)
            }
            is ProductDetailTitleQuestionsAnswersV2Holder -> {
                holder.bind(listData[position].header)
            }
            is ProductDetailQuestionsAnswersV2Holder -> {
                holder.bind(listData[position])
            }
            is ProductDetailNotQuestionsAnswersV2Holder -> {
                holder.bind(listData[position])
            }
            is ProductDetailInformationProductV2Holder -> {
                holder.bind(listData[position].informationProduct)
            }
            is ProductDetailListProductV2Holder -> {
                holder.bind(listData[position].listProduct)
            }
            is ProductDetailOpenOrDownloadV2Holder -> {
                holder.bind(listData[position].header)
            }
            is MessageHolder -> {
                // A missing or empty message binds an empty string, so the holder always receives
                // non-null text.
                if (errorMessage.isNullOrEmpty()) {
                    holder.bind(iconMessage, "")
                } else {
                    holder.bind(iconMessage, errorMessage!!)
                }
                // The click handler is set again on every bind and forwards taps on the message
                // row to the screen's onMessageClicked.
                holder.listener {
                    listener.onMessageClicked()
                }
            }
        }
    }

}
