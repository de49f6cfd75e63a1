/*
 * Presents a promotion dialog that lists up to nine keyboard entries in a three-column grid, along
 * with the promotion's price and membership label. Callers go through show, which stores the
 * promotion and both listeners on a new instance before display; initView then reads them together
 * with GlobalConfig. When GlobalConfig enables the countdown, the close button stays hidden until
 * a three-second CountDownTimer finishes, and onDestroy cancels that timer.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.adapter.DialogDiscountAdapter
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.databinding.DialogSpecialPromotionBinding
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.view.SpaceItemDecoration

class SpecialDiscountDialog : AbstractFragmentDialog<DialogSpecialPromotionBinding>
    (false, false) {

    /**
     * Runs after tvBtnOk dismisses the dialog. It defaults to a no-op, so the click handler needs
     * no null check.
     */
    var btnSureListener: () -> Unit = {}
    var btnCancelListener: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null

    var promotion: HomeBean.Promotion? = null
    /**
     * The adapter holds this same list, so filling it in initView and then notifying is enough to
     * update the grid.
     */
    val dataList: MutableList<KeyboardInfoBean> by lazy { mutableListOf<KeyboardInfoBean>() }

    val adapter: DialogDiscountAdapter by lazy {
        DialogDiscountAdapter(dataList)
    }

    override fun getLayoutId(): Int = R.layout.dialog_special_promotion

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        GlobalConfig.keyboardInfoList?.run {
            // Caps the list at nine items. For a config list of 12, addAll takes only subList(0,
            // 9), which fills three rows of the three-column grid.
            if (size > 9) {
                dataList.addAll(this.subList(0, 9))
            } else {
                dataList.addAll(this)
            }
            adapter.notifyDataSetChanged()
        }

        logD("title: ${GlobalConfig.configBean?.promotion} price: ${promotion?.price}")
        mDataBinding?.run {
            recyclerView.run {
                layoutManager = GridLayoutManager(activity, 3)
                addItemDecoration(SpaceItemDecoration(0, 5.dp2px(),
                    3, 8.dp2px()))
                adapter = this@SpecialDiscountDialog.adapter
            }

            // The price and membership label are set only when show received a non-null promotion;
            // otherwise these views are left untouched.
            promotion?.run {
                tvVipHint.text = GlobalConfig.configBean?.promotion.toString()
                tvDiscountPrice.text = "${price.toString()}"
                tvDiscountType.text = formatVipType(vipType)
            }

            AnimUtil.breathAnim(tvBtnOk)

            // Both buttons dismiss first and then invoke their callback, so each callback runs
            // while the dialog is already closing.
            tvBtnOk.setOnClickListener {
                disMissDialog()
                btnSureListener.invoke()
            }

            ivClose.setOnClickListener {
                disMissDialog()
                btnCancelListener?.invoke()
            }
            if (GlobalConfig.configBean?.openDialogCountdown == true) {
                ivClose.isVisible = false
                countDownTimer = object : CountDownTimer(3000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division plus one turns the remaining time into a countdown
                        // label: about 2999 ms left gives 2 + 1 = 3, then 2, then 1.
                        tvCountdown.text = "${((millisUntilFinished) / 1000) + 1}"
                    }

                    override fun onFinish() {
                        tvCountdown.isVisible = false
                        ivClose.isVisible = true
                    }
                }
                countDownTimer?.start()
            } else {
                tvCountdown.isVisible = false
                ivClose.isVisible = true
            }
        }
    }

    /**
     * Maps codes 0 to 8 to fixed labels. Any other value falls back to the same label as 8.
     */
    fun formatVipType(vipType: Int): String {
        return when (vipType) {
            0 -> "无会员"
            1 -> "年度会员"
            2 -> "半年度会员"
            3 -> "季度会员"
            4 -> "月度会员"
            5 -> "周会员"
            6 -> "天会员"
            7 -> "次会员"
            8 -> "永久会员"
            else -> "永久会员"
        }
    }

    override fun onDestroy() {
        // Cancelling here keeps a pending onFinish from touching the views after the dialog is
        // destroyed.
        countDownTimer?.run {
            cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    companion object {
        fun show(
            activity: FragmentActivity?,
            promotion: HomeBean.Promotion?,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: () -> Unit
        ) {
            activity?.run {
                if (isFinishing) {
                    return
                }
                val dialog = SpecialDiscountDialog()
                dialog.promotion = promotion
                dialog.btnSureListener = btnSureListener
                dialog.btnCancelListener = cancelListener
                dialog.show(supportFragmentManager, "SpecialDiscountDialog")
            }
        }
    }
}
