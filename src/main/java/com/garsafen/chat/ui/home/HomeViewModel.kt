/*
 * ViewModel that passes home-data requests through to HomeModel and builds the rounded gradient
 * background for a promotion entry.
 */
package com.garsafen.chat.ui.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.extend.createGradientDrawable

class HomeViewModel : BaseViewModel<HomeModel>() {
    fun getHomeData(installedAlipay: Int): MutableLiveData<HomeBean> {
        return mModel.getHomeData(installedAlipay)
    }

    /**
     * Each floatColors entry is a hex color without '#', and the entries become the gradient stops
     * in order; for example ["FF0000","00FF00"] gives two stops. If the list is null or empty, the
     * two fixed orange-red colors are used instead. An entry that parseColor cannot read makes it
     * throw. The corners are 30dp with a 1dp stroke in a fixed color.
     */
    fun getPromotionDrawable(context: Context, bean: HomeBean.Promotion): Drawable {
        val colorOrigin = android.graphics.Color.parseColor("#FFFC5501")
        val colorEnd = android.graphics.Color.parseColor("#FFEE0B03")
        val floatColors = bean.floatColors
        val drawable = context.createGradientDrawable(
                if (floatColors.isNullOrEmpty()) intArrayOf(colorOrigin, colorEnd)
                else IntArray(floatColors.size) {
                    android.graphics.Color.parseColor("#" + floatColors[it])
                },
                dp2px(30f).toFloat(),
                dp2px(1),
                Color.parseColor("#FFFF9567")
        )
        return drawable
    }

    /**
     * Supplies a new HomeModel to BaseViewModel.
     */
    override fun createModel(): HomeModel {
        return HomeModel()
    }
}
