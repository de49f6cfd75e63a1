/*
 * Feeds a banner with BannerBean items. Each page is a full-size, rounded ImageView created in
 * onCreateHolder with a colour placeholder, and onBindView loads the item's url into it with
 * Glide. ImageHolder keeps the root view cast to ImageView, so the holder's item view and its
 * image are the same object.
 */
package com.garsafen.chat.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrivio.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.bean.BannerBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * 描述：  支持通用图片加载的图片adapter
 */
class ArticleBannerAdapter(imageUrls: List<BannerBean>) :
    BannerAdapter<BannerBean, ArticleBannerAdapter.ImageHolder>(imageUrls) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ArticleBannerAdapter.ImageHolder {
        val imageView = ImageView(parent.context)

        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // This placeholder stays on screen when onBindView skips loading.
        imageView.setImageResource(R.color.theme_font_color);
        imageView.scaleType = ImageView.ScaleType.FIT_XY;
        imageView.adjustViewBounds = true
        BannerUtils.setBannerRound(imageView, 16f);
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: BannerBean, position: Int, size: Int) {
        // A null url skips the whole block and an empty one returns early, so the page keeps
        // whatever image it last showed.
        data.url?.run {
            if(isNullOrEmpty(this)){
                return
            }

            holder.imageView.visibility = View.VISIBLE
            Glide.with(holder.itemView.context).load(this).into(holder.imageView);
        }
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view as ImageView

    }
}
