/*
 * Generic base for data-bound fragments that defers setup until first shown. The layout is
 * inflated once and cached in rootView, and the fragment-scoped view model is fetched in
 * onViewCreated. onFragmentFirstVisible runs only the first time the fragment is both resumed and
 * not hidden. That moment is reached through onResume or onHiddenChanged, whichever comes first.
 * mIsFirstVisible then turns false so the other path does nothing, and only then is the shared
 * network monitor observed. Permission results post true to a shared monitor.
 */
package com.ixrivio.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrivio.base.const_.netWorkMonitor
import com.ixrivio.base.const_.permissionRequestResultMonitor
import com.ixrivio.base.utils.BaseClassUtil
import com.ixrivio.base.viewmodel.BaseViewModel

abstract class BaseLazyFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: V
    var mFragmentTag = this.javaClass.simpleName
    /**
     * Stays true until the first visible moment, and no code here sets it back, so a reused
     * instance never repeats onFragmentFirstVisible.
     */
    var mIsFirstVisible = true
    var rootView: View? = null

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("layoutIdValue")
    open val layoutId: Int get() = 0

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutRes")
    @LayoutRes
    open fun getLayoutId(): Int = layoutId
    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(this).get(
            modelClass
        )
    }

    abstract fun onFragmentFirstVisible()
    open fun networkStatusMonitor(available: Boolean) {}
    fun initViewModel() {
        val viewModel = BaseClassUtil.getViewModel<VM>(this) ?: return
        mViewModel = getFragmentScopeViewModel(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = if (rootView == null) {
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            mDataBinding.root
        } else {
            rootView
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequestResultMonitor.postValue(true)
    }

    override fun onResume() {
        super.onResume()
        // Example: a fragment added hidden resumes with isHidden true and skips this; when later
        // shown, onHiddenChanged(false) with isResumed true does the first-visible work instead.
        if (mIsFirstVisible && !isHidden) {
            onFragmentFirstVisible()
            // The fragment itself, not its view lifecycle owner, is passed as owner, so the
            // subscription follows the fragment's lifecycle rather than its view's.
            netWorkMonitor.observe(this) { networkAvailable: Boolean ->
                networkStatusMonitor(
                    networkAvailable
                )
            }
            mIsFirstVisible = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (mIsFirstVisible && !hidden && isResumed) {
            onFragmentFirstVisible()
            netWorkMonitor.observe(this) { networkAvailable: Boolean ->
                networkStatusMonitor(
                    networkAvailable
                )
            }
            mIsFirstVisible = false
        }
    }
}
