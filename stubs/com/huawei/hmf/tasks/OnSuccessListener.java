// Stands in for Huawei HMF tasks' OnSuccessListener (served only by Huawei's repository).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T t);
}
