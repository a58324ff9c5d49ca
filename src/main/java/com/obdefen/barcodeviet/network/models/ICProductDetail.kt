/*
 * Bundles optional product detail parts, such as a header product, reviews, questions and related
 * products, beside an Int type; every field is mutable and defaults to null or 0.
 */
package com.obdefen.barcodeviet.network.models

data class ICProductDetail(
    var type: Int = 0,
    var header: ICProduct? = null,
    var headerReview: ICCriteria? = null,
    var review: ICProductReviews? = null,
    var shop: ICProductVariant.ProductRow? = null,
    var nppdq: ICOwner? = null,
    var questions: ICProductQuestions? = null,
    var answers: ICProductQuestions? = null,
    var informationProduct: ICInformation? = null,
    var listProduct: List<ICProduct>? = null,
    var check: String? = null)
