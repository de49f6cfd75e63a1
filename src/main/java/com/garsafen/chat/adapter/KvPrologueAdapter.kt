/*
 * Shows category items as white keys in the shared item_keyboard_view layout, swapping the label
 * for a PAG loading animation while an item is loading.
 */
package com.garsafen.chat.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.utils.PAGUtil
import org.libpag.PAGView

class KvPrologueAdapter(list: MutableList<CategoryInfoBean>) :
    BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_keyboard_view, list) {
    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        val tvKeyName = holder.getView<TextView>(R.id.tv_key_name)
        val pagLoading = holder.getView<PAGView>(R.id.pag_loading)
        val rlContainer = holder.getView<RoundedRelativeLayout>(R.id.rl_container)
        val layoutParams = rlContainer.getLayoutParams()
        // The cast needs rl_container to be the item's root, whose params RecyclerView provides;
        // otherwise it throws ClassCastException. Setting the same params back requests a new
        // layout.
        rlContainer.setLayoutParams(layoutParams as RecyclerView.LayoutParams)
        rlContainer.setBackgroundColor(Color.WHITE)
        tvKeyName.text = item.name
        // Both branches set the visibility of both views, so a recycled holder doesn't carry over
        // the previous item's loading state.
        if (item.isLoading) {
            pagLoading.visibility = View.VISIBLE
            PAGUtil.loading(pagLoading)
            tvKeyName.visibility = View.GONE
        } else {
            pagLoading.visibility = View.GONE
            PAGUtil.clean(pagLoading)
            tvKeyName.visibility = View.VISIBLE
        }
    }
}
