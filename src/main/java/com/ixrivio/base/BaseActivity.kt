/*
 * Generic base for data-bound activities. onCreate first obtains an activity-scoped view model,
 * then inflates the layout into mDataBinding, then calls the subclass's initView, and finally
 * forwards values from the shared network monitor to networkStatusMonitor. Subclasses give the
 * layout by overriding either layoutId or getLayoutId, whose JVM names are changed so the property
 * getter and the function do not clash.
 */
package com.ixrivio.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrivio.base.const_.netWorkMonitor
import com.ixrivio.base.const_.permissionRequestResultMonitor
import com.ixrivio.base.utils.BaseClassUtil
import com.ixrivio.base.viewmodel.BaseViewModel

abstract class BaseActivity<VD : ViewDataBinding, VM : BaseViewModel<*>> :
    AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: VD
    private fun initViewModel() {
        // When BaseClassUtil yields null, mViewModel stays uninitialized, and any later read of it
        // throws UninitializedPropertyAccessException.
        var viewModel = BaseClassUtil.getViewModel<VM>(this) ?: return
        mViewModel = getActivityScopeViewModel(viewModel)
    }

    open fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(this).get(
            modelClass
        )
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("layoutIdValue")
    open val layoutId: Int get() = 0

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutRes")
    open fun getLayoutId(): Int = layoutId
    abstract fun initView()
    fun initDataBinding() {
        mDataBinding = DataBindingUtil.setContentView<VD>(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initDataBinding()
        initView()
        netWorkMonitor.observe(this) { networkAvailable ->
            networkStatusMonitor(
                networkAvailable
            )
        }
    }

    open fun networkStatusMonitor(available: Boolean) {

    }

    override fun onRestart() {
        super.onRestart()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result, whatever its request code or grant outcome, posts true to the
        // shared monitor, so observers learn only that some result arrived.
        permissionRequestResultMonitor.postValue(true)
    }
}
