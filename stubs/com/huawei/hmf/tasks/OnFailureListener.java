// Stands in for Huawei HMF tasks' OnFailureListener (served only by Huawei's repository).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
