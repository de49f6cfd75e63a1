/*
 * Shows tutorial video posts with like and collect counts, title, content, topic tags and an
 * auto-playing looping video. For locked items, playback is paused after a configured number of
 * seconds for non-VIP users. convert calls, in order, initView for player setup and the progress
 * listener, bindData for text and playback start, setSeekBarListener for seeking, and finally
 * executes pending bindings. The lock flag passes from bindData to the progress listener through a
 * row-root tag keyed by R.id.tv_vip_lock. Partial updates send a new bean as the first payload and
 * rerun only bindData.
 */
package com.garsafen.chat.adapter

import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.formatNum
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.velvinor.kpler.FKerVideoProgressListener
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.ItemVideoBinding
import com.garsafen.chat.utils.AnimUtil

class VideoAdapter(val list: MutableList<TutorialsViewPageBean>) :
    BaseQuickAdapter<TutorialsViewPageBean, BaseViewHolder>(R.layout.item_video, list) {

    /**
     * Taps on these four child views are sent to the adapter's child-click listener rather than
     * the row click.
     */
    init {
        addChildClickViewIds(R.id.ll_like)
        addChildClickViewIds(R.id.ll_collect)
        addChildClickViewIds(R.id.fl_video)
        addChildClickViewIds(R.id.tv_vip_lock)
    }

    fun initView(binding: ItemVideoBinding) {
        val videoView = binding.videoView
        videoView.setUseCache(true)
        videoView.showController(true)
        videoView.visibility = View.VISIBLE
        videoView.registerProgressListener(object : FKerVideoProgressListener {
            override fun start() {
                binding.ivVideoPlay.visibility = View.GONE
            }

            // Restarting on completion makes each video loop for as long as it stays bound.
            override fun complete() {
                videoView.replay()
            }

            // time and duration are in milliseconds, so 3000 of 12000 gives 25, matching a 0–100
            // seek bar.
            override fun onProgress(time: Int, duration: Int) {
                val progress = (time * 1f / duration) * 100f
                // The tag is read on every tick, so a later bindData that changes the lock state
                // takes effect without re-registering.
                val itemLocked = binding.root.getTag(R.id.tv_vip_lock) == true
                if (itemLocked) {
                    if (GlobalConfig.isVip()) {
                        binding.vipFrameShow = false
                    } else {
                        // Falls back to 5 seconds when the config or its field is missing; at time
                        // 5000 that gives 5.0 >= 5, which pauses.
                        val vipLockSecond = GlobalConfig.configBean?.vipLockSecond?:5
                        if (time * 1f / 1000 >= vipLockSecond) {
                            binding.videoView.activePause()
                            binding.vipFrameShow = itemLocked
                            TraceManager.trace("课程页面","开通会员解锁全文按钮")
                            // Returning skips the seek-bar update, so the bar stays at its last
                            // value while the lock frame shows.
                            return
                        } else {
                            binding.vipFrameShow = false
                        }
                    }
                }
                binding.seekBar.progress = progress.toInt()
            }
        })
    }

    fun refreshVip(item: TutorialsViewPageBean) {
    }

    fun bindData(binding: ItemVideoBinding, item: TutorialsViewPageBean) {
        // An item is locked only when its isVip is 0 and the current user is not VIP, and this is
        // re-evaluated on each bind.
        val vipLocked = item.isVip == 0 && !GlobalConfig.isVip()
        binding.root.setTag(R.id.tv_vip_lock, vipLocked)
        binding.isLike = item.hasLike
        binding.isCollect = item.hasCol
        binding.tvCollect.text = formatNum(item.colsNum)
        binding.tvLike.text = formatNum(item.likeNum)
        binding.tvArticleTitle.text = item.title
        binding.tvBrowseCount.text = item.browseDesc()
        val content = item.content
        if (isNullOrEmpty(content)) {
            binding.tvArticleContent.visibility = View.GONE
        } else {
            binding.tvArticleContent.visibility = View.VISIBLE
            binding.tvArticleContent.text = content
        }
        // A null or blank topic hides the view; otherwise "a,#b" becomes "#a #b " with a trailing
        // space.
        item.topic.takeIf { !it.isNullOrBlank() }?.let {
            binding.tvTopic.visibility = View.VISIBLE
            val topicList = it.split(",")
            val stringBuilder = StringBuilder()
            topicList.forEach { topic ->
                val topicItem =
                    if (topic.startsWith("#")) topic else "#$topic"
                stringBuilder.append(topicItem)
                stringBuilder.append(" ")
            }
            binding.tvTopic.text = stringBuilder.toString()
        } ?: run {
            binding.tvTopic.visibility = View.GONE
        }

        // The cover is set whenever it is present, but playback starts only for URLs ending in
        // ".mp4"; other URLs leave the play icon as it was.
        item.video?.let {
            val videoCover = it.videoCover
            if (!TextUtils.isEmpty(videoCover)) {
                binding.videoView.setCoverUrl(videoCover!!)
            }
            val url = it.url
            if (!TextUtils.isEmpty(url)) {
                if (url!!.endsWith(".mp4")) {
                    binding.videoView.start(url)
                    binding.ivVideoPlay.visibility = View.GONE
                }
            }
        }
    }

    fun setSeekBarListener(binding: ItemVideoBinding) {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // userSeek and progress belong to this one listener instance, so each row keeps its
            // own values.
            var userSeek = false
            var progress = 0
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Holds whether the latest change came from the user, which onStopTrackingTouch
                // checks.
                userSeek = fromUser
                if (fromUser) {
                    // Maps the 0–100 bar to milliseconds, so 40 on a 20000 ms video seeks to 8000.
                    this.progress =
                        ((progress / 100f) * binding.videoView.videoView.duration).toInt()
                    binding.videoView.seekTo(this.progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Only after a user drag while the play icon is visible: the icon animates out,
                // playback resumes and the saved position is sought again.
                if (userSeek && binding.ivVideoPlay.visibility == View.VISIBLE) {
                    AnimUtil.videoPlayAnim(binding.ivVideoPlay, !userSeek) {
                        binding.ivVideoPlay.visibility = View.GONE
                    }
                    binding.videoView.activeResume()
                    binding.videoView.seekTo(this.progress)
                }
            }

        })
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TutorialsViewPageBean) {
        val binding = DataBindingUtil.bind<ItemVideoBinding>(holder.itemView)
        binding?.let {
            initView(binding)
            TraceManager.trace("课程页面","课程内容详情页曝光", objectName = item.title, objectNum = 1F)
            bindData(binding, item)
            setSeekBarListener(binding)
            binding.executePendingBindings()
        }
    }

    /**
     * With no payloads this runs the full bind path, which reaches convert; otherwise only the
     * first payload is used as the new bean.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // getBinding returns the binding already attached to the row and creates none, so a
            // row without one is skipped.
            val binding = DataBindingUtil.getBinding<ItemVideoBinding>(holder.itemView)
            binding?.let {
                val data = payloads[0]
                bindData(it, data as TutorialsViewPageBean)
            }
        }
    }

    /**
     * Returning the position makes every position its own view type, so a holder is never reused
     * for a different position.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }
}
