// Stands in for Huawei HMF tasks' OnCanceledListener (served only by Huawei's repository).
package com.huawei.hmf.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
