package com.obdefen.barcodeviet.screen.product_detail_version_2

/**
 * Callbacks the product detail screen fires on user actions so the host can log them. Only the
 * same-owner and business selections pass data about what was picked.
 */
interface TrackingProductDetailListener {
    fun onTrackingProductReview()
    fun onTrackingProductQuestion()    // sự kiện vào màn hình danh sách câu hỏi
    fun onTrackingProductShare()
    fun onTrackingProductOpenApp()
    fun onTrackingProductChat()
    fun onTrackingProductSameOwnerSelected(id : String, barcode: String, name: String)
    fun onTrackingProductContributeVoteUp() //sự kiện bình chọn up trên đóng góp
    fun onTrackingProductContributeVoteDown() //sự kiện bình chọn down trên đóng góp
    fun onTrackingProductReviewVoteUp() //sự kiện bình chọn up trên đánh giá(nhận xét) sản phẩm
    fun onTrackingProductReviewVoteDown() //sự kiện bình chọn down trên đánh giá(nhận xét) sản phẩm
    fun onTrackingProductBusinessSelected(businessID: String)
    fun onTrackingProductContribute()
    fun onTrackingProductReviewList()
    fun onTrackingProductReviewDetail()
}
