/*
 * Independent extension helpers used across screens. They add a permission explanation banner to
 * the activity content, detect the soft keyboard, and handle clipboard access, RecyclerView
 * scrolling, package checks, and gradient and bitmap utilities. Keyboard detection compares the
 * decor view height with the bottom of the visible display frame. The listener keeps its last
 * reported state in a shared BooleanRef, so the callback fires only on transitions.
 */
@file:JvmName("ExtendFunctionKt")

package com.garsafen.chat.extend

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.screenHeight
import com.ixrivio.base.utils.screenWidth
import com.garsafen.chat.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * The cast throws if the decor view is not a FrameLayout; android.R.id.content is the container
 * that holds the activity's layout.
 */
fun Activity.windowContentView(): FrameLayout {
    val rootLayout = this.window.decorView as FrameLayout
    return  rootLayout.findViewById<FrameLayout>(android.R.id.content)
}

fun Activity.addPermissionExplain(title: String, desc: String): View {
    val contentLayout = windowContentView()
    // The view is inflated without a parent, so addView gives it default FrameLayout.LayoutParams,
    // which makes the cast below succeed. The returned view lets the caller remove it.
    val permissionExplainView = layoutInflater.inflate(R.layout.include_permission_explain, null)
    contentLayout.addView(permissionExplainView)
    val titleView = permissionExplainView.findViewById<TextView>(R.id.tv_title)
    val descView = permissionExplainView.findViewById<TextView>(R.id.tv_description)
    titleView.text = title
    descView.text = desc

    val permissionExplainLp = permissionExplainView.layoutParams as FrameLayout.LayoutParams
    permissionExplainLp.topMargin = 40.dp2px()
    permissionExplainView.layoutParams = permissionExplainLp

    return permissionExplainView
}

/**
 * Example: a decor height of 2400 px and a visible bottom of 1500 px give a difference of 900 px,
 * which is above the 300 px threshold, so the keyboard counts as shown.
 */
inline fun Activity?.keyBoardIsShow(): Boolean {
    this ?: return false
    val r = Rect()
    val activityRoot = window.decorView
    val visibleHeight = activityRoot.height
    activityRoot.getWindowVisibleDisplayFrame(r)
    val heightDiff = visibleHeight - (r.bottom)
    return (heightDiff > 300)
}

fun Activity.softKeyboardListener(callBack: (isShow: Boolean) -> Unit) {
    val contentView = findViewById<FrameLayout>(Window.ID_ANDROID_CONTENT)
    val mChildOfContent = contentView.getChildAt(0) as ViewGroup
    // Starts false, so the first callback fires only when the keyboard first appears.
    val keyboardShown = Ref.BooleanRef()
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        notifyKeyboardVisibility(this, keyboardShown, callBack)
    }
    mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener(listener)
}

private fun notifyKeyboardVisibility(
    activity: Activity,
    res: Ref.BooleanRef,
    callBack: (isShow: Boolean) -> Unit
) {
    val contentHeight = activity.window.decorView.height // 获取系统高度
    // 获取当前可见区域
    val rect = Rect()
    activity.window.decorView.getWindowVisibleDisplayFrame(rect)
    // 计算键盘高度，如果大于固定高度表示可能弹出了软键盘
    val keyboardHeight = contentHeight - rect.bottom
    // 判断软键盘是否弹出
    val isKeyboardShow = keyboardHeight > 500

    // Skips the callback when the state is unchanged. For example, repeated layouts while the
    // keyboard stays open report true only once.
    if (isKeyboardShow && res.element) {
         return
    } else if (!res.element && !isKeyboardShow) {
        return
    }
    res.element = isKeyboardShow
    callBack(isKeyboardShow)
}

fun Context?.hasNoticePermission(): Boolean {
    this ?: return false
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}


fun Context.copyContentToClipBoard(content: String?, showCopyHint: Boolean = true) {
    // Null or blank content shows a short toast and leaves the clipboard unchanged.
    if (content.isNullOrBlank()) {
        ToastUtils.showShort("复制内容不能为空")
        return
    }
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText(null, content)
    clipboardManager.setPrimaryClip(clipData)
    if (showCopyHint) {
        ToastUtils.showShort("复制成功")
    }
}

/**
 * Returns the text of the first clip item. It returns "" when there is no clip, no items, null
 * text, or an exception.
 */
fun Context.getClipBoardContent(): String {
    try {
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboardManager.hasPrimaryClip()) {
            clipboardManager.primaryClip?.let { clip ->
                if (clip.itemCount > 0) {
                    val item = clip.getItemAt(0)
                    item.text?.let { return it.toString() }
                }
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return ""
}

fun Context.clearClipboardContent() {
    try {
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the primary clip with one whose text is null, so getClipBoardContent then
        // returns "".
        val clipData = ClipData.newPlainText(null, null)
        clipboardManager.setPrimaryClip(clipData)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun RecyclerView.recycleViewLinearLayoutManagerScrollToEnd(
    maxPosition: Int
) {
    // Throws ClassCastException unless the layout manager is a LinearLayoutManager.
    val linearLayoutManager = layoutManager as LinearLayoutManager
    linearLayoutManager.stackFromEnd = true
    linearLayoutManager.scrollToPositionWithOffset(maxPosition, Int.MIN_VALUE)
    layoutManager = linearLayoutManager
}

/**
 * Estimates the current position from the child under a point near the bottom-right of the screen
 * size, then sets speed from the distance to the target. Example: target 50 and found 40 give
 * distance 10, so 0.5/10 = 0.05 ms per pixel. A distance of 0 is raised to 1, giving 0.5. If the
 * probe finds no child or throws, distance stays equal to position.
 */
fun RecyclerView.smoothToPosition(position: Int) {
    var distance = position
    var lastVisibleItemPosition = position
    try {
        val child = findChildViewUnder(
            screenWidth - 300f,
            screenHeight - 100f
        )
        if (child != null) {
            val viewHolder = getChildViewHolder(child)
            lastVisibleItemPosition = viewHolder.absoluteAdapterPosition
            distance = position - lastVisibleItemPosition
        }
    } catch (e: Exception) {
    }

    val smoothScroller: RecyclerView.SmoothScroller =
        object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                val maxScrollSpeed = 0.5f
                // A found position of 0 forces a speed of 0.05 ms per pixel, whatever the
                // distance.
                if (lastVisibleItemPosition == 0) {
                    return 0.05f
                }
                return maxScrollSpeed / Math.abs(distance).coerceAtLeast(1)
            }
        }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun Context?.checkAppInstalled(pkName: String?) : Boolean {
    // Returns false for a null context or an empty name. Otherwise getPackageInfo throwing for a
    // missing package yields false.
    if (this == null || pkName.isNullOrEmpty()) {
        return false
    }
    return try {
        packageManager.getPackageInfo(pkName!!, 0)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Same check as checkAppInstalled, using a fixed package name.
 */
fun Context?.checkAliPayInstalled() : Boolean {
    if (this == null) {
        return false
    }
    return try {
        packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
        true
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        false
    }
}

fun EditText.cursorMoveToEnd() {
    val text: CharSequence? = text
    if (text != null && text != "") {
        setSelection(text.length)
    }
}

/**
 * Builds a top-to-bottom gradient rectangle; a strokeWidth of 0 adds no stroke.
 */
fun Context.createGradientDrawable(
    gradientColors: IntArray,
    radius: Float,
    strokeWidth: Int,
    strokeColor: Int
): Drawable {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        gradientColors
    )
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    gradientDrawable.cornerRadius = radius
    if (strokeWidth != 0) {
        gradientDrawable.setStroke(strokeWidth, strokeColor)
    }
    return gradientDrawable
}


/**
 * Starts the launch activity of a fixed package, or shows a short toast when the package has no
 * launch intent.
 */
fun Context.openWeChat() {
    val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
    if (intent != null) {
        startActivity(intent)
    } else {
        Toast.makeText(this, "微信未安装",Toast.LENGTH_SHORT).show()
    }
}

/**
 * Decodes the resource and writes it as a PNG to cacheDir/fileName, overwriting any file already
 * there. Returns null on IOException.
 */
fun Context.mipmapResToFile(
    mipmapResId: Int,
    fileName: String
): File? {
    try {
        val drawable = BitmapFactory.decodeResource(this.resources, mipmapResId)
        val imageFile = File(this.cacheDir, fileName)
        val fos = FileOutputStream(imageFile)
        drawable.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()
        return imageFile
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}

fun Context.hideKeyBoard(view: View?) {
    // A null view does nothing; the keyboard is hidden only while the input method is active.
    view ?: return
    val imm = view.context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(view.windowToken, 0) //强制隐藏键盘
    }
}

fun Context.showKeyboard(view: View) {
    val imm =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is only a request; the input method decides whether to show the keyboard.
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}


/**
 * Walks the tree depth-first, indenting each level by two spaces and adding a TextView's text to
 * that view's line.
 */
fun View.printViewHierarchy(depth: Int) {
    val indent = StringBuilder()
    for (i in 0 until depth) {
        indent.append("  ")
    }

    var text = ""
    if (this is TextView) {
        text = this.text.toString()
    }
    val msg = "$indent${this::class.java.simpleName} " +
            "[ID: ${id}] $this  -- text: ${text}"

    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).printViewHierarchy(depth + 1)
        }
    }
}
