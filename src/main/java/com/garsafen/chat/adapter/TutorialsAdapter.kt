/*
 * Renders a numbered list of tutorial entries, each with a title, optional hint text, an optional
 * block of images and an optional block of videos. Rows are filled in onBindViewHolder rather than
 * convert, reusing the data binding attached when the holder was created. setImages and setVideos
 * configure an AutoLinearLayout and give it an adapter that builds one child view per list index.
 * Tapping a child records two trace events carrying the tutorial title and opens
 * TyroTutorialsActivity, either with all non-blank image URLs plus the tapped index, or with the
 * tapped video's URL.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsInfoBean
import com.garsafen.chat.databinding.ItemTutorialsBinding
import com.garsafen.chat.ui.tutorials.TyroTutorialsActivity
import com.garsafen.chat.view.AutoLinearLayout
import com.garsafen.chat.view.roundedimageview.RoundedImageView

class TutorialsAdapter(data: MutableList<TutorialsInfoBean>) :
    BaseQuickAdapter<TutorialsInfoBean, BaseViewHolder>(R.layout.item_tutorials, data) {

    /**
     * Left empty because every row is populated in onBindViewHolder below.
     */
    override fun convert(holder: BaseViewHolder, item: TutorialsInfoBean) {
        // ignore
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per holder, so the bind call in onBindViewHolder gets back
        // this same binding object.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base class runs first, then this method overwrites the row's content from the item
        // at this position.
        super.onBindViewHolder(holder, position)
        val binding = DataBindingUtil.bind<ItemTutorialsBinding>(holder.itemView)
        val item = data[position]
        val tips = item.word
        val images = item.imgList
        val videos = item.video
        binding?.let {
            // Numbers below 10 are padded to two digits
            if (position < 9) {
                it.tvNum.text = "0${position + 1}"
            } else {
                // For example, position 9 shows "10" and position 12 shows "13".
                it.tvNum.text = "${position + 1}"
            }
            it.tvTitle.text = item.title.toString()
            // A null or empty hint collapses the hint view entirely instead of leaving an empty
            // line.
            if (tips.isNullOrEmpty()) {
                it.tvHint.visibility = View.GONE
            } else {
                it.tvHint.visibility = View.VISIBLE
                it.tvHint.text = tips
            }

            if (images.isNullOrEmpty()) {
                it.llImages.visibility = View.GONE
            } else {
                it.llImages.visibility = View.VISIBLE
                // A null title becomes an empty string, so the click traces always receive a
                // non-null name.
                setImages(it.llImages, images, item.title ?: "")
            }
            if (videos.isNullOrEmpty()) {
                it.llVideos.visibility = View.GONE
            } else {
                it.llVideos.visibility = View.VISIBLE
                setVideos(it.llVideos, videos, item.title ?: "")
            }
        }
    }

    /**
     * Rebuilds the image block on every bind, so a recycled row never shows children left over
     * from an earlier item.
     */
    fun setImages(llImages: AutoLinearLayout, imgList: List<TutorialsInfoBean.TutorialImageBean>, title: String) {
        // Five or more images stack vertically; up to four sit in one horizontal row, so 4 is
        // horizontal and 5 is vertical.
        val orientation = if (imgList.size > 4) {
            LinearLayout.VERTICAL
        } else {
            LinearLayout.HORIZONTAL
        }
        llImages.orientation = orientation
        llImages.setClickEnable(false)
        llImages.setMaxSize(imgList.size,13,11,4)
        llImages.setAdapter(object : AutoLinearLayout.AutoAdapter {
            // The layout calls this once per child, and i is used both as the index into imgList
            // and as the preview start index.
            override fun createView(i: Int, j: Int): View {
                val v = RoundedImageView(llImages.context)
                val data = imgList[i]
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                v.layoutParams = params
                v.cornerRadius = 6f
                v.adjustViewBounds = true
                v.scaleType = ImageView.ScaleType.FIT_XY
                val url = data.imgUrl
                // A null or blank URL leaves the rounded view empty, but it still gets a click
                // listener.
                if (!url.isNullOrBlank()) {
                    GlideUtils.loadImageView(llImages.context, url, v)
                }
                // Each child builds its own copy of the preview list, holding every non-blank URL
                // in list order.
                val previewImages = ArrayList<String>()
                imgList.forEach {
                    it.imgUrl.takeIf { url -> !url.isNullOrBlank() }?.let { url -> previewImages.add(url) }
                }
                v.setOnClickListener {
                    // Both trace calls record the same labels with the tutorial title, one passing
                    // it positionally and one as objectName.
                    TraceManager.trace("使用教程","教程内容",true, title)
                    TraceManager.trace("使用教程","教程内容", objectName = title)
                    // The true flag together with the URL list and index opens the activity in its
                    // image-preview form.
                    TyroTutorialsActivity.start(llImages.context, true, previewImages, i)
                }
                return v
            }
        })
    }

    fun setVideos(llVideos: AutoLinearLayout, videoList: List<TutorialsInfoBean.VideoBean>, title: String) {
        // Three or more videos stack vertically; one or two sit side by side.
        val orientation = if (videoList.size > 2) {
            LinearLayout.VERTICAL
        } else {
            LinearLayout.HORIZONTAL
        }
        llVideos.orientation = orientation
        llVideos.setClickEnable(false)
        llVideos.setMaxSize(videoList.size,13,35)
        llVideos.setAdapter(object:AutoLinearLayout.AutoAdapter{
            override fun createView(i: Int, j: Int): View {
                // Inflated with a null parent, so the item root's layout_ attributes from XML are
                // not applied here.
                val view = LayoutInflater.from(llVideos.context).inflate(R.layout.item_tutorials_video, null)
                val ivThumbnail = view.findViewById<RoundedImageView>(R.id.iv_thumbnail)
                val data = videoList[i]
                val thumbnail = data.thumbnail
                // An empty thumbnail skips loading, which makes the later non-null assertion hold
                // whenever it runs.
                if (!TextUtils.isEmpty(thumbnail)) {
                    GlideUtils.loadImageView(llVideos.context, thumbnail!!, ivThumbnail)
                }
                view.setOnClickListener {
                    TraceManager.trace("使用教程","教程内容",true, title)
                    TraceManager.trace("使用教程","教程内容", objectName = title)
                    // The URL is read from the list when the tap happens, and false selects the
                    // video form of the activity.
                    TyroTutorialsActivity.start(llVideos.context, false, videoUrl = videoList[i].videoUrl)
                }
                return view
            }
        })
    }

}
