/*
 * Shows tutorial content in one of two modes: a swipeable image gallery with a page counter and a
 * save-to-album button, or a looping video with a toolbar. The static start packs the mode and its
 * data into one nested Bundle, which initView unpacks to pick a mode. In image mode,
 * onPageSelected keeps imagePosition current and saveImage reads it, reached either straight from
 * the download button or later through onRequestPermissionsResult once storage permission is
 * granted. In video mode the progress listener resizes the player when playback starts and replays
 * it on completion.
 */
package com.garsafen.chat.ui.tutorials

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.viewmodel.BaseViewModel
import com.velvinor.kpler.FKerVideoProgressListener
import com.velvinor.kpler.FKerVideoView
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ViewPagerAdapter
import com.garsafen.chat.databinding.ActivityTyroTutorialsBinding
import com.garsafen.chat.view.ImageSaveUtil
import kotlin.math.min

class TyroTutorialsActivity : BaseActivity<ActivityTyroTutorialsBinding, BaseViewModel<*>>(), ViewPager.OnPageChangeListener{

    companion object {
        const val PARAM_KEY_BUNDLE = "param_key_bundle"
        const val PARAM_KEY_IS_IMAGE = "param_key_is_image"
        const val PARAM_KEY_IMAGE_LIST = "param_key_image_list"
        const val PARAM_KEY_IMAGE_POSITION = "param_key_is_image"
        const val PARAM_KEY_VIDEO_URL = "param_key_video_url"

        /**
         * Does nothing when context is null; otherwise only the chosen mode's data is put in the
         * bundle, the image list and position when isImage is true and the video URL otherwise,
         * all under the single PARAM_KEY_BUNDLE extra that initView reads.
         */
        fun start(
            context: Context?,
            isImage: Boolean = true,
            imgList: ArrayList<String>? = null,
            imagePosition: Int = 0,
            videoUrl: String? = null) {
            context?.let {
                val intent = Intent(context, TyroTutorialsActivity::class.java)
                val bundle = Bundle()
                bundle.putBoolean(PARAM_KEY_IS_IMAGE, isImage)
                if (isImage) {
                    bundle.putStringArrayList(PARAM_KEY_IMAGE_LIST, imgList)
                    bundle.putInt(PARAM_KEY_IMAGE_POSITION, imagePosition)
                }else{
                    bundle.putString(PARAM_KEY_VIDEO_URL, videoUrl)
                }
                intent.putExtra(PARAM_KEY_BUNDLE, bundle)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Defaults to true, so an intent without the bundle takes the image branch and then returns
     * early because imageList stays null.
     */
    private var isImage: Boolean = true
    private var videoUrl = ""
    private var imageList: ArrayList<String>? = null
    /**
     * Index of the page on screen; set from the intent, updated by onPageSelected and used by
     * saveImage to choose which URL to save.
     */
    private var imagePosition: Int =0
    /**
     * Copy of imageList handed to the pager adapter.
     */
    private val photoList = ArrayList<String>()
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others.
     */
    private val permissionRequestCode = 100
    /**
     * Receives the bitmap returned by the blocking Glide get in saveImage.
     */
    var mBitmap: Bitmap? = null

    override fun getLayoutId(): Int {
        // Sets the status bar style as a side step before the layout id is returned.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_tyro_tutorials
    }

    override fun initView() {
        // With no bundle every field keeps its default.
        intent.getBundleExtra(PARAM_KEY_BUNDLE)?.apply {
            isImage = this.getBoolean(PARAM_KEY_IS_IMAGE, true)
            imageList = this.getStringArrayList(PARAM_KEY_IMAGE_LIST)
            imagePosition = this.getInt(PARAM_KEY_IMAGE_POSITION)
            videoUrl = this.getString(PARAM_KEY_VIDEO_URL) ?: ""
        }
        mDataBinding.toolbar.setTitle("查看教程")
        mDataBinding.toolbar.setBackImageView(R.mipmap.ic_back)
        mDataBinding.toolbar.setBackOnClick {
            finish()
        }
        if (isImage){
            // A missing or empty list returns after the toolbar setup, before either content panel
            // is made visible here.
            if (imageList.isNullOrEmpty()) return
            mDataBinding.toolbar.visibility = View.GONE
            mDataBinding.flPhoto.visibility = View.VISIBLE
            photoList.addAll(imageList!!)
            val pagerAdapter =  ViewPagerAdapter(photoList,activity = this)
            mDataBinding.viewPagePhoto.adapter = pagerAdapter
            // A limit equal to the list size keeps that many pages alive on each side of the
            // current one, so no image page is torn down while swiping.
            mDataBinding.viewPagePhoto.offscreenPageLimit = imageList!!.size
            mDataBinding.viewPagePhoto.currentItem = imagePosition
            // The counter is 1-based: position 0 of a three-image list shows 1/3.
            mDataBinding.tvCount.text = "${imagePosition + 1}/${imageList?.size}"
            mDataBinding.viewPagePhoto.addOnPageChangeListener(this)
            mDataBinding.downLoadImage.setOnClickListener {
                // Returns without acting when checkAntiShake flags this click on the view id.
                if (checkAntiShake(it.id)) return@setOnClickListener
                requestStoragePermission()
            }
        }else{
            mDataBinding.toolbar.visibility = View.VISIBLE
            mDataBinding.flVideo.visibility =  View.VISIBLE
            val player = mDataBinding.playerView
            player.setUseCache(true)
            player.showController(true)
            player.start(videoUrl)
            // Playback starts first and the player view is made visible 300 ms later.
            player.postDelayed({makeVisible(player)},300)
            player.registerProgressListener(object :FKerVideoProgressListener{
                override fun onProgress(currentPosition: Int, duration: Int) {
                }

                override fun start() {
                    // Sizing runs once playback has started, so it reads the video's reported
                    // dimensions.
                    adjustPlayerSize()
                }

                override fun complete() {
                    // Restarting on completion makes the video loop.
                    player.replay()
                }
            })
        }
    }

    // Fits the player to the video size, scaled down to the view width when the video is wider.
    fun adjustPlayerSize() {
        val videoWidth = mDataBinding.playerView.videoWidth
        val videoHeight = mDataBinding.playerView.videoHeight
        val screenWidth = mDataBinding.playerView.measuredWidth
        val screenHeight = mDataBinding.playerView.measuredHeight
        var width = min(videoWidth, screenWidth)
        var height = videoHeight
        if (videoWidth > screenWidth) {
            // Keeps the aspect ratio with integer division: a 1920x1080 video in a 1080-wide view
            // gives 1080 * 1080 / 1920 = 607.
            height = videoHeight * screenWidth / videoWidth
        }
        // The cast requires the player to sit in a FrameLayout parent.
        val params = mDataBinding.playerView.layoutParams as FrameLayout.LayoutParams
        params.width = width
        params.height = height
        mDataBinding.playerView.layoutParams = params
    }

    private fun makeVisible(player: FKerVideoView) {
        player.visibility = View.VISIBLE
    }


    private fun requestStoragePermission() {
        // When already granted the save runs at once; otherwise the outcome arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
        } else {
            saveImage()
        }
    }

    fun saveImage(){
        if (imageList.isNullOrEmpty()) return
            // Saves only the image of the page now selected.
            val definition = imageList!![imagePosition]
            ThreadUtils.executor
            try {
                // get blocks until Glide finishes loading; the album save itself happens inside
                // onResourceReady, and both callbacks return false so Glide still delivers the
                // result.
                mBitmap = Glide.with(this)
                    .asBitmap().listener(object : RequestListener<Bitmap>{
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            ToastUtils.showShort("数据出错，不能保存！")
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Writes the bitmap as JPEG at quality 100; a null result is reported
                            // as a failure.
                            val result = ImageSaveUtil.saveAlbum(this@TyroTutorialsActivity, resource, Bitmap.CompressFormat.JPEG, 100, false)
                            ToastUtils.showShort(if (result != null) "保存成功" else "保存失败")
                            return false
                        }

                    })
                    .load(definition)
                    .submit()
                    .get()

            } catch (e: Exception) {
            }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The position is stored before the empty check, so saveImage sees it even when the
        // counter is not updated.
        imagePosition = position
        if (imageList.isNullOrEmpty()) return
        mDataBinding.tvCount.text = "${position + 1}/${imageList?.size}"
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty result array, as from a cancelled request, is handled the same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage()
            } else {
                ToastUtils.showShort("您应该开启权限，才能保存图片")
            }
        }
    }
}
