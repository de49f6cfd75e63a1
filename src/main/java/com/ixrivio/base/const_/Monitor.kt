/*
 * Process-wide LiveData flags for network state and permission results, both starting false.
 */
package com.ixrivio.base.const_

import androidx.lifecycle.MutableLiveData

public val netWorkMonitor = MutableLiveData<Boolean>(false)

public val permissionRequestResultMonitor = MutableLiveData<Boolean>(false)
