package com.obdefen.barcodeviet.screen.map

import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdefen.barcodeviet.base.activity.BaseActivity
import com.obdefen.barcodeviet.base.activity.BaseActivityPresenter
import com.obdefen.barcodeviet.constant.Constant
import com.obdefen.barcodeviet.databinding.ActivityMapGoogleBinding

/**
 * Shows the place given as "data_1" (latitude) and "data_2" (longitude). A Google map needs Google
 * Play services, so the place is shown in layoutContent as a marker with its coordinates.
 */
class MapGoogleActivity : BaseActivity<BaseActivityPresenter, ActivityMapGoogleBinding>() {

    override fun inflaterLayout(layoutInflater: LayoutInflater): ActivityMapGoogleBinding {
        return ActivityMapGoogleBinding.inflate(layoutInflater)
    }

    override fun getGetPresenter(): BaseActivityPresenter {
        return BaseActivityPresenter(this)
    }

    override fun onInitView() {
        val lat = intent.getDoubleExtra(Constant.DATA_1, 0.0)
        val lon = intent.getDoubleExtra(Constant.DATA_2, 0.0)

        val marker = AppCompatTextView(this)
        marker.gravity = Gravity.CENTER
        marker.text = "\uD83D\uDCCD\n$lat, $lon"
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        binding.layoutContent.addView(marker, params)
    }
}
