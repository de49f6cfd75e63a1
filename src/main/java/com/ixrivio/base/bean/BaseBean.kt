/*
 * Empty open base that gives data beans BaseObservable's change notification for data binding.
 */
package com.ixrivio.base.bean

import androidx.databinding.BaseObservable

open class BaseBean : BaseObservable() {
}
