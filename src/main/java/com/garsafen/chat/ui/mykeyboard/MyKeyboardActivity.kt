/*
 * Shows the user's keyboards in a three-column grid where entries can be reordered by dragging or
 * removed through a child-view click, then posts the resulting id order to the server. Data comes
 * from GlobalConfig.keyboardInfoList, or from UserInfoManage.getKeyboardInfo when that list is
 * null or empty. The saveRequested flag is shared by the edit listeners, onResume and the save
 * callbacks: edits set it, a save result clears it, and while it is set onResume does not reload.
 * hasChanges, set only by deletion, decides whether characterChangeListener runs after a
 * successful save.
 */
package com.garsafen.chat.ui.mykeyboard

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.logD
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.characterChangeListener
import com.ixrivio.swtkb.datasupply.isRefreshList
import com.ixrivio.swtkb.datasupply.tabChangeLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.MyKeyboardAdapter
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.databinding.ActivityMyKeyboardBinding
import com.garsafen.chat.ui.guide.NewbieUpdateKeyboardGuide
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import org.json.JSONArray

class MyKeyboardActivity : BaseActivity<ActivityMyKeyboardBinding, BaseViewModel<*>>() {
    /**
     * Backs the adapter at construction and is refilled in place by loadKeyboardInfo;
     * refreshKeyboards replaces the adapter's data through setNewInstance instead, so saves read
     * adapter.data rather than this list.
     */
    val keyboardList: MutableList<KeyboardInfoBean> by lazy {
        mutableListOf()
    }

    val adapter: MyKeyboardAdapter by lazy {
        val adapter = MyKeyboardAdapter(keyboardList)
        adapter.draggableModule.isDragEnabled = true
        // All four directions are allowed because items sit in a grid and can move sideways as
        // well as vertically.
        adapter.draggableModule.itemTouchHelperCallback.setDragMoveFlags(
            ItemTouchHelper.UP or
                    ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or
                    ItemTouchHelper.RIGHT
        )
        adapter
    }
    private var hasChanges = false
    /**
     * Set by a deletion or by a drag that ends at a new position, and cleared when a save succeeds
     * or fails.
     */
    private var saveRequested = false

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_my_keyboard
    }

    override fun initView() {
        TraceManager.trace("首页", "去修改键盘_我的键盘页面")
        // Three columns, so horizontal drag flags matter here.
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.recyclerView.adapter = adapter
        initListeners()
        if (GlobalConfig.showCharacter) {
            mDataBinding.tvToMarketOfEdit.visibility = View.VISIBLE
        } else {
            mDataBinding.tvToMarketOfEdit.visibility = View.GONE
        }
        // The adapter hands over a view, which is passed to the guide as both of its first view
        // arguments, together with the save button.
        adapter.newbieGuideViewListener = {
            NewbieUpdateKeyboardGuide(
                this,
                it,
                it,
                mDataBinding.tvSave,
            ).showAddCharacterGuide()
        }
    }

    private fun initListeners() {
        // Swallow clicks while the loading overlay is shown
        mDataBinding.frameLoading.setOnClickListener {
        }
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.rlHelper.setOnClickListener {
            //教程
            TraceManager.trace("使用教程", "入口按钮", true, "我的键盘页面")
            TraceManager.trace("使用教程", "主页面", false, "我的键盘页面")
            TutorialsActivity.start(this)

        }
        mDataBinding.tvSave.setOnClickListener {
            // A true result means a repeated tap on the same view, so it is ignored.
            if (checkAntiShake(it.id)) {
                return@setOnClickListener
            }
            TraceManager.trace("首页", "去修改键盘_我的键盘页面" + "保存按钮", true)
            // Passing true makes the activity finish once the server accepts the new order.
            saveKeyboards(true)
        }
        mDataBinding.tvToMarketOfEdit.setOnClickListener {
            // Publishes tab index 1 to the shared live data before closing, so whatever observes
            // it can switch tabs.
            tabChangeLiveData.value = 1
            finish()
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if (adapter.data.size <= 9) {
                ToastUtils.showShort("最低9个")
                return@setOnItemChildClickListener
            }
            val keyboardInfoBean = adapter.data[position]
            TrackUtil.onEvent("my_keyboard", "delete_" + keyboardInfoBean.name)
            adapter.removeAt(position)
            hasChanges = true
            // Only the first edit flips the flag; later edits find it already set.
            if (saveRequested) {
                return@setOnItemChildClickListener
            }
            saveRequested = true
        }
        // Kept outside the listener object so onItemDragEnd can compare the end position with the
        // position recorded at drag start.
        var startPos = 0
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                startPos = pos
                if (viewHolder == null) {
                    return
                }
                // The dragged item is enlarged to 1.2 times its size and reset to 1 when the drag
                // ends.
                viewHolder.itemView.scaleX = 1.2F
                viewHolder.itemView.scaleY = 1.2F
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int,
            ) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                if (viewHolder != null) {
                    viewHolder.itemView.scaleX = 1F
                    viewHolder.itemView.scaleY = 1F
                }

                if (saveRequested) {
                    return
                }
                // A drag from position 2 to 5 marks the list for saving; a drag that returns to 2
                // leaves the flag false.
                saveRequested = startPos != pos
            }
        })
    }

    private fun loadKeyboardInfo() {
        UserInfoManage.getKeyboardInfo {
            mDataBinding.frameLoading.visibility = View.GONE
            // A code of 0 means success; any other code only shows a toast and leaves the current
            // list untouched. The loading overlay is hidden in both cases.
            if (it == 0) {
                // A null global list falls back to an empty one, so the grid is cleared rather
                // than left stale.
                val kbList = GlobalConfig.keyboardInfoList ?: mutableListOf()
                keyboardList.clear()
                keyboardList.addAll(kbList)
                adapter.notifyDataSetChanged()
                checkEmpty()
            } else {
                ToastUtils.showShort("数据出错，请稍后重试")
            }
        }
    }

    fun checkEmpty() {
        adapter.data.isEmpty()
    }

    fun saveKeyboards(backFirst: Boolean) {
        val jsonObj = JsonUtils.getCommonParamJSONObject()
        val idArray = JSONArray()
        // The order of ids follows the current adapter order, so this array is what carries the
        // user's arrangement.
        for(item in adapter.data){
            idArray.put(item.id)
        }
        jsonObj.put("ids", idArray)
        jsonObj.put("gender", GlobalConfig.gender)
        WZHttp.post("https://api.example/keyboard/user/keyboard/update/v2")
            .upJson(jsonObj.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<List<KeyboardInfoBean>>() {
                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                    // Clearing the flag lets the next onResume reload from GlobalConfig, which
                    // drops any unsaved local edits.
                    saveRequested = false
                }

                override fun onSuccess(data: List<KeyboardInfoBean>) {
                    isRefreshList = true
                    saveRequested = false

                    // The server's list becomes the global copy, so later calls to
                    // refreshKeyboards show the saved order.
                    GlobalConfig.keyboardInfoList = data
                    UserInfoManage.loadScreenShotCategory()

                    if (hasChanges) {
                        characterChangeListener?.invoke()
                    }
                    ToastUtils.showShort("修改成功")
                    if (backFirst) {
                        finish()
                    }
                }
            })

    }




    fun refreshKeyboards() {
        // A null or empty global list triggers a network load; otherwise a mutable copy of the
        // global list becomes the adapter's data.
        if (GlobalConfig.keyboardInfoList.isNullOrEmpty()) {
            loadKeyboardInfo()
        } else {
            adapter.setNewInstance(GlobalConfig.keyboardInfoList?.toMutableList())
            checkEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while edits are pending, so returning from another screen such as the tutorial
        // does not overwrite unsaved reordering or deletions.
        if (!saveRequested) {
            refreshKeyboards()
        }
    }

    companion object {
        fun start(context: Context?) {
            // A null context is ignored and no activity is started.
            if (context != null) {
                context.startActivity(Intent(context, MyKeyboardActivity::class.java))
            }

        }
    }
}
