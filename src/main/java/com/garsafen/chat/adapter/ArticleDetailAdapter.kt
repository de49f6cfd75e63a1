/*
 * Renders each course item as one page: an optional image banner with dot indicators, a WebView
 * with the item's HTML content, topic tags, a read count and like/collect counters. convert binds
 * the item layout, configures the WebView, fills views through bindItem (which ends with
 * loadContent and updateVipState) and attaches banner-page and scroll listeners. vipLocked and
 * hasBanner are adapter-wide fields rewritten on every bind, so they hold the most recently bound
 * item's state. The banner listener reads the lock through a view tag instead. Payload updates
 * rewrite only the like and collect state.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.formatNum
import com.ixrivio.base.view.webview.ISFinishCallBack
import com.ixrivio.base.view.webview.WebViewManager
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.ItemArticleDetailBinding
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.view.roundedimageview.RoundedImageView
import com.youth.banner.listener.OnPageChangeListener

/**
 * <p>课程Adapter</p>
 */
class ArticleDetailAdapter(list: MutableList<TutorialsViewPageBean>) : BaseQuickAdapter<TutorialsViewPageBean, BaseViewHolder>(R.layout.item_article_detail, list), ISFinishCallBack {

    private var vipLocked = false
    private var hasBanner = false

    override fun onFinishUrl() {

    }

    override fun onTitleName(titleName: String?) {

    }

    /**
     * Clicks on these ids are routed to the adapter's child click listener.
     */
    init {
        addChildClickViewIds(R.id.tv_pre);
        addChildClickViewIds(R.id.tv_next);
        addChildClickViewIds(R.id.tv_vip_lock_shadow);
        addChildClickViewIds(R.id.tv_vip_lock);
        addChildClickViewIds(R.id.ll_like);
        addChildClickViewIds(R.id.ll_collect);
        addChildClickViewIds(R.id.iv_up);
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per holder, so getBinding in the payload path of
        // onBindViewHolder finds it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: TutorialsViewPageBean) {
        // DataBindingUtil.bind returns the binding already attached to this view, so this reuses
        // the one created in onItemViewHolderCreated.
        val binding: ItemArticleDetailBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.run {
            banner.isAutoLoop(false);
            setupWebView(binding);
            bindItem(binding, item);
            // Tapping the VIP shadow opens the subscribe screen directly.
            binding.includeContentVipShadow.tvVipLockShadow.setOnClickListener {
                SubscribeActivity.start(context, "课程页面")
            }


            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // For count 5, count / 2 is 2, so pages 0 and 1 never show the shadow. Pages 2 to
                // 4 show it only if the lock tag set in updateVipState is true.
                override fun onPageSelected(position: Int) {
                    val count = binding.banner.realCount
                    binding.tvBannerIndex.text = "${position + 1}/${count}";

                    updateIndicator(binding, position, count);
                    binding.showBannerShadow = if (position < count / 2) {
                        false;
                    } else {
                        binding.root.getTag(R.id.tv_vip_lock) == true
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            // Forwards every scroll change to updateUpButton, which toggles the back-to-top
            // button.
            binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

                updateUpButton(
                    binding,
                    v,
                    scrollX,
                    scrollY,
                    oldScrollX,
                    oldScrollY
                )
            })

            // Applies showBanner, isLike and the other binding variables immediately, so the first
            // frame already shows this item's state.
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val binding: ItemArticleDetailBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.run {
            // Only the first payload is used and it must be a TutorialsViewPageBean; the banner,
            // WebView and title are left as they are.
            if (payloads.isNotEmpty()) {
                val item: TutorialsViewPageBean = payloads[0] as TutorialsViewPageBean
                binding.isCollect = item.hasCol;
                binding.isLike = item.hasLike;
                binding.tvColsNum.text = formatNum(item.colsNum)
                binding.tvLikeNum.text = formatNum(item.likeNum);
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val binding: ItemArticleDetailBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.run {
            // Clears the WebView's memory and disk cache and its back history when the holder is
            // recycled.
            webView.clearCache(true);
            webView.clearHistory();
        }
    }

    private fun bindItem(itemView: ItemArticleDetailBinding, item: TutorialsViewPageBean?) {

        item?.run {


            // 10000 views gives "阅读10000"; only counts above 10000 go through formatNum.
            val viewStr = if (item.viewsNum > 10000) {
                "阅读${formatNum(item.viewsNum)}"
            } else {
                "阅读${item.viewsNum}"
            }

            val banners = item.banners;
            val topics = item.topic

            // With banners, the read count goes to the bottom and the title uses 17sp. Without
            // them, the count goes to the top and the title uses 21sp.
            if (!banners.isNullOrEmpty()) {
                banners?.let {
                    itemView.banner.setAdapter(ArticleBannerAdapter(it))
                    createIndicators(itemView, it.size);
                    itemView.showBanner = true;
                    hasBanner = true;

                    // The exposure trace differs only in objectNum: 2 with a banner, 3 without.
                    TraceManager.trace("课程页面", "课程内容详情页曝光", objectName = title, objectNum = 2f);

                }


                itemView.tvTitle.setTextSize(17f);
                itemView.tvBottomReadNum.text = viewStr;
                itemView.tvBannerIndex.visibility = View.VISIBLE;
                // The index starts at 1/size; onPageSelected rewrites it as pages change.
                itemView.tvBannerIndex.text = "1/" + banners.size;
            } else {
                itemView.tvTitle.setTextSize(21f);
                itemView.showBanner = false;
                itemView.tvTopReadNum.text = viewStr;
                itemView.tvBannerIndex.visibility = View.GONE;
                hasBanner = false;

                TraceManager.trace("课程页面", "课程内容详情页曝光", objectName = title, objectNum = 3f);
            }

            if (topics.isNullOrEmpty()) {
                itemView.tvTopicTag.visibility = View.GONE;
            } else {
                itemView.tvTopicTag.visibility = View.VISIBLE;
                val sb = StringBuilder();
                // Topics "a,#b" become "#a #b " with a trailing space. Tags already starting with
                // # are not prefixed again.
                topics.split(",").forEach { sb.append(if (it.startsWith("#")) it else "#$it").append(" ") };
                itemView.tvTopicTag.text = sb.toString();
            }

            itemView.tvTitle.text = item.title;
            itemView.isCollect = item.hasCol;
            itemView.isLike = item.hasLike;
            itemView.tvColsNum.text = formatNum(item.colsNum);
            itemView.tvLikeNum.text = formatNum(item.likeNum);

            // updateVipState must run after the banner branch because it reads the hasBanner value
            // set there.
            loadContent(itemView, item.content)
            updateVipState(itemView, item)
        }
    }

    private fun updateLongClick(itemView: ItemArticleDetailBinding) {
        // When locked, the listener returns true, so the WebView's default long-press handling
        // does not run. When unlocked, it returns false and the default handling proceeds.
        if (vipLocked) {
            itemView.webView.isLongClickable = false;
            itemView.webView.setOnLongClickListener {
                return@setOnLongClickListener blockLongClick()
            }
        } else {
            itemView.webView.isLongClickable = true;
            itemView.webView.setOnLongClickListener {
                allowLongClick();
                return@setOnLongClickListener false;
            }
        }
    }


    private fun updateVipState(itemView: ItemArticleDetailBinding, item: TutorialsViewPageBean) {

       // The item is locked only when its isVip is 0 and the user is not VIP. A VIP user is never
       // locked.
       vipLocked = item.isVip == 0 && !GlobalConfig.isVip()
        // Stored on the root view so the banner page listener in convert can read this item's lock
        // later.
        itemView.root.setTag(R.id.tv_vip_lock, vipLocked)

        if (GlobalConfig.isVip()) {
            // Non-VIP users keep whatever onPageSelected last set for the banner shadow.
            itemView.showBannerShadow = false;
        }

        // The content shadow and scroll limiter appear only for locked items without a banner.
        // Bannered items are gated by the banner shadow instead.
        itemView.includeContentVipShadow.llShadow.visibility =
            if (!hasBanner && vipLocked) View.VISIBLE else View.GONE;
        itemView.flLimitScroll.visibility =
            if (!hasBanner && vipLocked) View.VISIBLE else View.GONE;

        // A click listener makes the limiter clickable, so taps on it are consumed instead of
        // reaching the content below.
        itemView.flLimitScroll.setOnClickListener {
            ignoreClick()
        }

        updateLongClick(itemView);
    }

    private fun updateIndicator(itemView: ItemArticleDetailBinding, position: Int, count: Int) {
        // Zero or one page has no indicator dots; this matches createIndicators.
        if (count <= 1) {
            return;
        }

        try {
            for (index in 0 until count) {
                // If the indicator row has fewer children than count, the null cast throws. The
                // exception is caught and logged, and the dots stay as they were.
                val iv =  itemView.llIndicator.getChildAt(index) as RoundedImageView;
                iv.setImageResource(if (index == position) R.color.dialog_text_agreement_span_color else R.color.banner_indicator_normal_color)
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }

    }


    private fun loadContent(binding: ItemArticleDetailBinding, content: String?) {
        // Null content leaves the WebView showing whatever it loaded before.
        if (content == null) {
            return
        }
        var contentStr = if (content.contains("<img")) {
            // Every "<img" gets full-width, auto-height attributes, so images scale to the screen
            // width.
            content.replace("<img", "<img width=\"100%\" height=\"auto\"")
        } else {
            content
        }

        contentStr = """<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="UTF-8"/>
    <meta name="viewport" content="width=device-width, initial-scale=1.0"/>
    <title>课程</title>
</head>
<body><div style="font-size:15px">${contentStr}</div></body>
</html>"""
        // With a null base URL, relative links in the content have no base to resolve against.
        binding.webView.loadDataWithBaseURL(null, contentStr, "text/html", "utf-8", null)
    }


    private fun allowLongClick(): Boolean {
        return false;
    }


    private fun ignoreClick() {

    }

    private fun blockLongClick(): Boolean {
        return true;
    }


    private fun setupWebView(binding: ItemArticleDetailBinding) {
        WebViewManager
            .Builder()
            .setView(binding.webView)
            .setContext(context as Activity)
            .setOverrideUrlLoad(false)
            .setFinishCallBack(this)
            .setBuiltInZoomControls(false)
            .build()
    }

    private fun createIndicators(bindingUi: ItemArticleDetailBinding, size: Int) {
        // Old dots are removed first, so rebinding does not stack extra indicators.
        bindingUi.llIndicator.removeAllViews()

        if (size <= 1) {
            return;
        }
        // Adds 5dp oval dots with a 5dp end margin; the first dot is highlighted to match page 0.
        for (index in 0 until size) {
            val view = RoundedImageView(context);
            view.isOval = true;
            view.setImageResource(if (index == 0) R.color.dialog_text_agreement_span_color else R.color.banner_indicator_normal_color)
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(dp2px(5), dp2px(5));
            params.marginEnd = dp2px(5);
            view.layoutParams = params
            bindingUi.llIndicator.addView(view)
        }
    }

    private fun updateUpButton(
        bindingUi: ItemArticleDetailBinding,
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // At the top the button hides, and it shows while scrolling down. Scrolling up elsewhere
        // leaves it unchanged.
        if (scrollY == 0) {
            bindingUi.ivUp.visibility = View.GONE;
        } else if (oldScrollY < scrollY) {
            bindingUi.ivUp.visibility = View.VISIBLE;
        }
    }
}
