/*
 * Shows the home-screen promotion as a fragment dialog: title, background image, price, coupon
 * value, up to four permission entries and a live countdown. show() opens it only when the
 * activity is alive and the cached promotion has a product id. initView reads the promotion again
 * and dismisses if it is gone. The commit image and the countdown text both fire btnSureListener,
 * the close image fires btnCancelListener, each together with dismissal. The countdown text
 * follows promotionCountDownLiveData while the dialog's lifecycle is active.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.promotionCountDownLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribePermissionBean
import com.garsafen.chat.databinding.DialogPromotionBinding
import com.garsafen.chat.databinding.ItemPromotionPermissionBinding
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.view.AutoLinearLayout

class PromotionDialog : AbstractFragmentDialog<DialogPromotionBinding>(false, false) {

    /**
     * Optional; show() also calls it when the dialog can't be added because state is saved.
     */
    var btnCancelListener: (() -> Unit)? = null
    /**
     * A no-op by default; show() always assigns the caller's lambda.
     */
    var btnSureListener: () -> Unit = { }
    override fun getLayoutId(): Int {
        return R.layout.dialog_promotion
    }

    @SuppressLint("NotifyDataSetChanged","SetTextI18n")
    override fun initView() {
        // Read again rather than passed in; a null promotion dismisses the dialog before anything
        // is bound or traced.
        val promotion = GlobalConfig.homeBean?.promotion
        if (promotion == null) {
            disMissDialog()
            return
        }
        TraceManager.trace("首页", "特惠弹窗")
        mDataBinding?.apply {
            this.tvTitle.text = promotion.title
            promotion.imgUrl?.let { ivUrl ->
                if (ivUrl.isNotBlank()) {
                    GlideUtils.loadImageView(
                        context,
                        ivUrl,
                        ivBg,
                        true,
                        DiskCacheStrategy.RESOURCE
                    )
                }
            }
            tvPrice.text = promotion.price.floatDecimalTwo()
            // Coupon value shown with a full-width yuan sign in front of the two-decimal number.
            tvDiscount.text = "￥${promotion.couponValue.floatDecimalTwo()}"
            // Appends the promotion's permission list to itself
            val permissionArr = promotion.permissions?.toMutableList()?.apply {
                addAll(promotion.permissions!!)
            }
            // With three permissions the doubled list holds six and setupPermissions keeps four,
            // so the first entry shows twice, e.g. [a,b,c] becomes [a,b,c,a]; with four or more,
            // all copies are cut off.
            setupPermissions(permissionArr)

            AnimUtil.breathAnim(ivCommit)
            // The countdown text acts as a second confirm target, but it dismisses before calling
            // the listener, while ivCommit calls first.
            tvCountdownFont.setOnClickListener { onSureClick(this@PromotionDialog, it) }
            // Observed with the dialog as lifecycle owner, so updates stop and the observer is
            // removed when it is destroyed.
            promotionCountDownLiveData.observe(this@PromotionDialog) {
                cusCountdown.setText(it)
            }
            ivCommit.setOnClickListener { onCommitClick(this@PromotionDialog, it) }
            ivClose.setOnClickListener { onCancelClick(this@PromotionDialog, it) }
            // createFromAsset throws if the font file is missing from assets, which would abort
            // the rest of initView.
            tvPrice.typeface =
                Typeface.createFromAsset(
                    ivClose.context.assets,
                    "fonts/D-DIN-PRO-700-Bold.otf"
                )
        }
    }

    /**
     * Renders at most four permission items into llPermission; null or empty input leaves the
     * layout untouched.
     */
    private fun setupPermissions(permissions: List<SubscribePermissionBean>?) {
        if (permissions.isNullOrEmpty()) {
            return
        }

        val permissionArr: List<SubscribePermissionBean> = if (permissions.size > 4) {
            // subList returns a view over the given list, not a copy, covering indices 0 to 3.
            permissions.subList(0, 4)
        } else {
            permissions
        }
        mDataBinding?.apply {
            // llPermission is nullable in the binding, so a layout without it skips all permission
            // rendering.
            this.llPermission?.apply {
                setClickEnable(false)
                setMaxSize(permissionArr.size, 8, 15, 2, Color.WHITE)
                setAdapter(object : AutoLinearLayout.AutoAdapter {
                    // Called by AutoLinearLayout per position; currentPosition indexes
                    // permissionArr and must stay below its size.
                    override fun createView(currentPosition: Int, selected: Int): View {
                        // Inflated without a parent, so the item root's layout_ attributes are not
                        // applied to it.
                        val itemView =
                            this@PromotionDialog.layoutInflater.inflate(
                                R.layout.item_promotion_permission,
                                null
                            )
                        val item = permissionArr[currentPosition]
                        val itemBinding: ItemPromotionPermissionBinding? =
                            DataBindingUtil.bind(itemView)
                        itemBinding?.apply {

                            tvName.text = item.title

                            item.icon?.let { ivUrl ->
                                if (ivUrl.isNotBlank()) {
                                    GlideUtils.loadImageView(context, ivUrl, ivIcon)
                                }
                            }

                            // Flushes pending binding work at once so the returned view is
                            // complete.
                            executePendingBindings()
                        }
                        return itemView
                    }

                })

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        fun show(
            activity: FragmentActivity?,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: () -> Unit
        ) {
            activity ?: return
            if (activity.isFinishing) {
                return
            }
            val promotion = GlobalConfig.homeBean?.promotion
            // A null promotion also makes this true, so the dialog opens only with a non-blank
            // productId.
            if (promotion?.productId.isNullOrBlank()) {
                return
            }
            val updateDialog = PromotionDialog()
            updateDialog.btnSureListener = btnSureListener
            updateDialog.btnCancelListener = cancelListener
            val fragmentManager = activity.supportFragmentManager
            // Only this exit calls cancelListener; the finishing-activity and missing-product
            // exits return with no callback.
            if (fragmentManager.isStateSaved) {
                cancelListener?.invoke()
                return
            }
            // Each call creates and adds a fresh instance under the tag "PromotionDialog".
            fragmentManager.beginTransaction().add(updateDialog, "PromotionDialog").commit()
        }

        private fun onCancelClick(dialog: PromotionDialog, view: View) {
            // Dismisses before notifying, so the cancel listener runs after dismissal is
            // requested.
            dialog.disMissDialog()
            dialog.btnCancelListener?.invoke()
        }

        private fun onCommitClick(dialog: PromotionDialog, view: View) {
            // Here the listener runs before dismissal, the reverse of onSureClick.
            dialog.btnSureListener.invoke()
            dialog.disMissDialog()
        }


        private fun onSureClick(
            dialog: PromotionDialog,
            view: View
        ) {
            dialog.disMissDialog()
            dialog.btnSureListener.invoke()
        }
    }

}
