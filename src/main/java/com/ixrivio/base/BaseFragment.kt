/*
 * Generic base for data-bound fragments. onCreateView inflates the layout once and then reuses the
 * cached rootView. onViewCreated then fetches a fragment-scoped view model before calling the
 * subclass's initView.
 */
package com.ixrivio.base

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
import com.ixrivio.base.utils.BaseClassUtil
import com.ixrivio.base.viewmodel.BaseViewModel

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: V
    var mFragmentTag = this.javaClass.simpleName
    var rootView: View? = null
    private fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(this).get(
            modelClass
        )
    }

    fun initViewModel() {
        // A null result leaves mViewModel uninitialized; ViewModelProvider hands back the same
        // instance for this fragment on repeated calls.
        var viewModel = BaseClassUtil.getViewModel<VM>(this) ?: return
        mViewModel = getFragmentScopeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because rootView outlives view destruction, a fragment coming back from the back stack
        // gets the same view and binding instead of a new inflation, while initView still runs
        // again each time.
        if (rootView == null)
        {
            mDataBinding = DataBindingUtil.inflate<V>(inflater, getLayoutId(),container,false)
            rootView = mDataBinding.root
        }
        return rootView
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
    }
}
