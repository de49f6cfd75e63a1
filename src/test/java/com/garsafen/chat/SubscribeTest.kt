/*
 * Tests the VIP subscription page, the cold-boot page and the special-offer and detainment dialogs
 * as Splash, Main and deep links open them, with the server's state recording every order.
 * `vipPage` sets the server's login rule, clears the WeChat callback an earlier test left, opens
 * the page by link and waits for its options. WeChat payments first need `installWeChat`, so the
 * SDK finds a package with the signature it checks. `weChatAnswers` then sends the reply through
 * the SDK's own send path to the entry activity the manifest resolves. The checks read the orders'
 * product, pay type, paid flag and query count, along with toasts and `GlobalConfig.isVip()`; only
 * `markPaid` turns an order paid.
 */
package com.garsafen.chat

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import com.garsafen.chat.adapter.SubscribeVipOptionAdapter
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.subscribe.SubscribeColdBootActivity
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.dialog.LoginDialog
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialog
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialogEnum
import com.ixrivio.swtkb.dialog.PaySuccessDialog
import com.ixrivio.swtkb.dialog.SubscribeAgreeDialog
import com.ixrivio.swtkb.dialog.SubscribeDetainmentDialog
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.garsafen.chat.wxapi.WXCustomEntryActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The VIP pages and paying: Alipay's stand-in and WeChat's delivered answers never pay; only the test marks an order paid. */
@RunWith(RobolectricTestRunner::class)
class SubscribeTest : AppTest() {
    /**
     * A getter, so each use reads the `Application` of the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** A later start (agreed, profile set), with [deepLink] if given; gives Splash. */
    private fun start(deepLink: String? = null): Activity {
        // Both flags together make Splash skip the agreement dialog and the profile guide.
        MMKVUtil.setInformation("key_mm_kv_agree_deal", true)
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        return launch(deepLink)
    }

    /** Builds the screen of [cls] that [from] started (other screens it started are passed over). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): ActivityController<T> {
        // Each `nextStartedActivity` call consumes one intent, so intents of other classes are
        // dropped while waiting. The controller is returned so tests can drive the page's
        // lifecycle.
        val intent = waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name } }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The VIP page as the `/subscribe` link opens it, its options loaded; paying needs no login first. */
    private fun vipPage(loginFirst: Boolean = false): ActivityController<SubscribeActivity> {
        // With the flag false, paying creates an order without asking a guest to log in first.
        server.state().setConfig("pay_login_intercept", loginFirst)
        // The callback is static and survives between tests; clearing it lets `payRequestSent`
        // wait for this test's own request.
        WXCustomEntryActivity.mSuccessCallBack = null // an earlier test's
        val page = opened(start("ling_xi_kb://com.swthd.ttxky/subscribe"), SubscribeActivity::class.java)
        // Non-empty options mean the server's subscription data has reached the page.
        waitFor { page.get().options().takeIf { it.isNotEmpty() } }
        return page
    }

    /**
     * The rows the page shows, in the server's order, each carrying its product id and selected
     * flag.
     */
    private fun SubscribeActivity.options() = (mDataBinding.recyclerViewBuyOption.adapter as SubscribeVipOptionAdapter).data

    private fun SubscribeActivity.tickAndPay() {
        // Ticking the agreement first lets the subscribe click go straight to paying instead of
        // opening the agreement dialog.
        mDataBinding.viewAgree.performClick()
        mDataBinding.tvSubscribe.performClick()
    }

    private fun orders() = server.state().orders()

    /**
     * Waits until the latest toast is exactly `text`; any other latest toast, or none, keeps it
     * waiting.
     */
    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /** WeChat as a phone has it: the package with WeChat's own signature, which the SDK checks. */
    private fun installWeChat() {
        // Reads the SDK's own private signature constant, so the installed package passes the
        // SDK's check without the value being spelled out here.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
    }

    /** The app has handed its pay request to WeChat (with the listener WeChat's answer goes to). */
    private fun payRequestSent() = waitFor { WXCustomEntryActivity.mSuccessCallBack }

    /** WeChat's answer to a payment, sent the way WeChat sends it, to the activity the app's manifest names for it. */
    @Suppress("UNCHECKED_CAST")
    private fun weChatAnswers(errCode: Int) {
        payRequestSent()
        val bundle = Bundle()
        // `errStr` stays null for success; the response is written into the bundle in the SDK's
        // own format.
        PayResp().apply { this.errCode = errCode; errStr = if (errCode == 0) null else "支付失败" }.toBundle(bundle)
        // The token marks the bundle as a message, which the SDK's receiving side expects.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + ".wxapi.WXPayEntryActivity"
            this.bundle = bundle
        })
        // Robolectric records the started activity instead of running it, so the test waits for
        // that intent and builds the activity itself.
        val intent = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.endsWith("WXPayEntryActivity") == true } }
        // The manifest entry may be an alias: `targetActivity` names the class behind it,
        // otherwise `name` is the class.
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        Robolectric.buildActivity(Class.forName(info.targetActivity ?: info.name) as Class<Activity>, intent).setup()
    }

    @Test
    fun vipPageShowsServersOptionsAndAlipayEndsUnpaid() {
        val page = vipPage().get()
        // The options keep the server's order, the first is preselected, and loading them also
        // caches the data in storage.
        assertEquals(listOf("vip_year", "vip_month_renew", "vip_life"), page.options().map { it.productId })
        assertTrue(page.options()[0].selected)
        assertTrue(MMKVUtil.containKey("cache_key_subscribe_data"))

        page.mDataBinding.inPayModel.rlAlipayPay.performClick()
        page.tickAndPay()
        toast("支付宝不可用")
        assertEquals("vip_year", orders().single()["product_id"].asString)
        // Pay type 2 is what this order records after the Alipay row was chosen, and the order
        // stays unpaid.
        assertEquals(2, orders().single()["pay_type"].asInt)
        assertFalse(orders().single()["paid"].asBoolean)
        assertFalse(GlobalConfig.isVip())
    }

    @Test
    fun noticeLinkPaysItsProductRightAway() {
        server.state().setConfig("pay_login_intercept", false)
        // The link names the product and pay type, so the page starts paying without any tap.
        val link = "ling_xi_kb://com.swthd.ttxky/notice_subscribe?id=7&productId=vip_life&price=198&sign_type=0&pay_type=2"
        val page = opened(start(link), SubscribeActivity::class.java).get()
        toast("支付宝不可用")
        assertEquals("vip_life", orders().single()["product_id"].asString)
        // Index 2 is `vip_life` in the option order checked above, so the link's product is the
        // one selected.
        assertTrue(page.options()[2].selected)
    }

    @Test
    fun leavingTheVipPageOffersTheDetainmentPriceWhichEndsUnpaid() {
        server.state().setConfig("pay_login_intercept", false)
        val splash = start("ling_xi_kb://com.swthd.ttxky/subscribe")
        val started = mutableMapOf<String, Intent>() // Main and the VIP page, both started by Splash
        // Splash starts both Main and the VIP page; each intent is stored by class name until both
        // have arrived.
        waitFor { shadowOf(splash).nextStartedActivity?.let { started[it.component!!.className] = it }; started.takeIf { it.size >= 2 } }
        val main = Robolectric.buildActivity(MainActivity::class.java, started[MainActivity::class.java.name]).setup()
        // The detainment data from the home config must be loaded before closing the page can
        // offer it.
        waitFor { GlobalConfig.homeBean?.detainment }
        fun vipPageLeft(): SubscribeDetainmentDialog {
            val page = Robolectric.buildActivity(SubscribeActivity::class.java, started[SubscribeActivity::class.java.name]).setup().get()
            waitFor { page.options().takeIf { it.isNotEmpty() } }
            // Closing does not finish the page; it shows the detainment dialog instead.
            page.mDataBinding.ivClose.performClick()
            assertFalse(page.isFinishing)
            return waitFor { page.supportFragmentManager.findFragmentByTag("detainmentDialog") as SubscribeDetainmentDialog? }
        }
        // Buying from the dialog orders the detainment product, which ends unpaid like the Alipay
        // case.
        vipPageLeft().mDataBinding!!.ivBtn.performClick()
        toast("支付宝不可用")
        assertEquals("vip_year_detain", orders().single()["product_id"].asString)

        fun offers() = main.get().supportFragmentManager.fragments.filterIsInstance<NewSpecialOfferDialog>()
        // Resuming Main after the detainment shows the special offer, of the detainment kind.
        main.pause().resume() // back on Main: the special offer, once
        assertEquals(NewSpecialOfferDialogEnum.DETAINMENT, waitFor { offers().singleOrNull() }.dialogEnum)
        offers().single().mDataBinding!!.ivClose.performClick()
        // A second pass builds a new VIP page from the same intent and closes its dialog without
        // buying.
        vipPageLeft().mDataBinding!!.ivClose.performClick()
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // After the offer has been shown once, resuming again shows none.
        assertTrue(offers().isEmpty()) // the config allows it once
    }

    @Test
    fun weChatPayWithAFailedAnswerEndsUnpaid() {
        installWeChat()
        val page = vipPage().get()
        page.tickAndPay()
        // The order exists before WeChat answers, since it is created when the request goes out.
        waitFor { orders().singleOrNull() }
        weChatAnswers(BaseResp.ErrCode.ERR_COMM)
        toast("支付失败")
        // A failed answer starts no query of the order.
        assertEquals(0, orders().single()["queries"].asInt)
        assertFalse(GlobalConfig.isVip())
    }

    @Test
    fun orderMarkedPaidTurnsUserVipAfterTheQuery() {
        installWeChat()
        val page = vipPage().get()
        page.tickAndPay()
        val order = waitFor { orders().singleOrNull() }["prepay_id"].asString
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        // A successful answer starts querying the order, but the order is still unpaid, so the
        // user is not VIP yet.
        waitFor { orders().single()["queries"].asInt.takeIf { it >= 1 } }
        assertFalse(GlobalConfig.isVip())

        // Once the order is marked paid, the next query turns the user VIP.
        server.state().markPaid(order)
        waitFor { GlobalConfig.isVip().takeIf { it } }
        // The user's VIP type becomes 1 after the paid order.
        assertEquals(1, GlobalConfig.userBean!!.vipType)
        (waitFor { page.supportFragmentManager.findFragmentByTag("updateDialog") } as PaySuccessDialog).mDataBinding!!.tvSubmit.performClick()
        // After the success dialog is closed, a guest is asked to log in.
        waitFor { (page.supportFragmentManager.findFragmentByTag("loginDialog") as LoginDialog?)?.mDataBinding }.ivClose.performClick() // a guest declines to log in
        waitFor { page.isFinishing.takeIf { it } } // no mentor picture in the server's config: no mentor dialog, the page closes
    }

    @Test
    fun coldBootPageFromMainShowsItsOptionsAndClosingLeadsToTheKeyboardGuide() {
        // `nextScreen(start())` is Main, and Main opens the cold-boot page.
        val page = opened(nextScreen(start()), SubscribeColdBootActivity::class.java).get()
        val options = waitFor { page.adapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("vip_year", "vip_life"), options.map { it.productId })
        page.mDataBinding.ivClose.performClick()
        // Closing finishes the page, starts the keyboard guide and sets the global flag that
        // `AppTest` resets for each test.
        assertTrue(page.isFinishing)
        assertEquals(GuidePermissionActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(GlobalConfig.activitiesClose)
    }

    @Test
    fun specialOfferAfterLeavingTheColdBootPageSignsThroughAlipayAndEndsUnpaid() {
        server.state().setConfig("pay_login_intercept", false)
        MMKVUtil.setInformation("key_mm_kv_r_p", System.currentTimeMillis()) // the phone-permission note was shown today
        val main = opened(start(), MainActivity::class.java)
        waitFor { GlobalConfig.homeBean }
        val coldBoot = opened(main.get(), SubscribeColdBootActivity::class.java).get()
        // Main is paused while the cold-boot page is in front and resumed after it closes, as it
        // would be on return, which is when the offer shows.
        main.pause()
        coldBoot.mDataBinding.ivClose.performClick()
        main.resume()
        val offer = waitFor { main.get().supportFragmentManager.findFragmentByTag("newSpecialOfferDialog") as NewSpecialOfferDialog? }
        // Without the agreement tick the offer does not start signing.
        offer.mDataBinding!!.cbAgree.performClick()
        offer.mDataBinding!!.tvBtn.performClick()
        toast("签约失败")
        // The offer's product goes through Alipay, which is pay type 2, and the order ends unpaid.
        assertEquals("vip_offer_year", orders().single()["product_id"].asString)
        assertEquals(2, orders().single()["pay_type"].asInt)
        assertFalse(GlobalConfig.isVip())
    }

    @Test
    fun payingWaitsForTheAgreementToBeTicked() {
        val page = vipPage().get()
        // Without the tick, the agreement dialog opens and no order is made yet.
        page.mDataBinding.tvSubscribe.performClick()
        val agree = waitFor { page.supportFragmentManager.findFragmentByTag("SubscribeAgreeDialog") as SubscribeAgreeDialog? }
        assertTrue(orders().isEmpty())
        // The dialog's confirm ticks the box and carries on to pay.
        agree.mDataBinding!!.tvOk.performClick()
        assertTrue(page.mDataBinding.cbAgree.isChecked)
        waitFor { orders().singleOrNull() }
        // WeChat is the page's first choice, but `installWeChat` was not called here, so the order
        // is made and then paying stops.
        toast("微信未安装") // WeChat, the page's first choice, is not on this phone
    }

    @Test
    fun guestIsAskedToLogInFirstWhenTheServerSaysSo() {
        val page = vipPage(loginFirst = true).get()
        page.tickAndPay()
        waitFor { page.supportFragmentManager.findFragmentByTag("loginDialog") }
        // Gives any order request a second to reach the server before checking that none did.
        idle(1000)
        assertTrue(orders().isEmpty())
    }

    @Test
    fun weChatAnswerAfterThePageIsGoneStartsNoPolling() {
        installWeChat()
        val controller = vipPage()
        controller.get().tickAndPay()
        payRequestSent()
        // The page is destroyed before WeChat's answer arrives.
        controller.pause().stop().destroy()
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        idle(2000)
        // An answer arriving after the page is gone starts no query.
        assertEquals(0, orders().single()["queries"].asInt)
    }

    /**
     * Steps the looper 100 ms at a time while the same real time passes, so answers on network
     * threads can land.
     */
    private fun idle(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }
}
