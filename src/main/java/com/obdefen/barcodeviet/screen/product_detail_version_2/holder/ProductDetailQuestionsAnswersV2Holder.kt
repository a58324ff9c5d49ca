/*
 * Shows the first question and the first answer of a product detail. Each goes in its own text
 * view, which is hidden when there is no usable text.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.view.View
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2QuestionsAnswersBinding
import com.obdefen.barcodeviet.network.models.ICProductDetail

class ProductDetailQuestionsAnswersV2Holder(private val binding: ItemProductDetailV2QuestionsAnswersBinding) :
    BaseViewHolder<ICProductDetail>(binding.root) {
    override fun bind(obj: ICProductDetail) {
        binding.apply {
            // getOrNull(0) yields null on an empty list, so a missing list, an empty list or an
            // empty first content all hide the question.
            if(obj.questions?.questionsList?.getOrNull(0)?.content.isNullOrEmpty()){
                tvContentQuestion.visibility = View.GONE
            }else{
                tvContentQuestion.visibility = View.VISIBLE
                tvContentQuestion.text = obj.questions?.questionsList?.getOrNull(0)?.content
            }
            // Answers are checked in three steps: empty list, then null first item, then empty
            // content. A list holding one item with content "" ends up hidden.
            if(obj.answers?.questionsList.isNullOrEmpty()){
                tvContentAnswers.visibility = View.GONE
            }else{
                if(obj.answers?.questionsList?.get(0) == null){
                    tvContentAnswers.visibility = View.GONE
                }else{
                    if(obj.answers?.questionsList?.get(0)?.content.isNullOrEmpty()){
                        tvContentAnswers.visibility = View.GONE
                    }else{
                        tvContentAnswers.visibility = View.VISIBLE
                        tvContentAnswers.text = obj.answers?.questionsList?.get(0)?.content
                    }

                }
            }
        }
    }
}
