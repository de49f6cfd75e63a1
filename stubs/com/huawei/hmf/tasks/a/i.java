// Stands in for Huawei HMF tasks' obfuscated task completion source: completes once with a result, a failure or a cancel.
package com.huawei.hmf.tasks.a;

public class i {
    private boolean complete;
    private boolean canceled;
    private Exception exception;
    private Object result;

    public synchronized void a(Exception e) {
        if (complete) return;
        complete = true;
        exception = e;
    }

    public synchronized void a() {
        if (complete) return;
        complete = true;
        canceled = true;
    }

    public synchronized void a(Object value) {
        if (complete) return;
        complete = true;
        result = value;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        return result;
    }
}
