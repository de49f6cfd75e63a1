/*
 * Counts the completions of a fixed number of tasks, acting as their cancel, failure and success
 * listener, and finishes a shared result once the count reaches the expected number. Each callback
 * adds one to completedCount and records its outcome while holding lock, then runs checkCompletion
 * inside the same synchronized block, so the count and flags it reads are consistent. On
 * finishing, a recorded failure takes precedence over a cancel, and a cancel over plain success.
 */
package app.common.util.compat.internal.tasks;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.a.i;

import java.util.concurrent.ExecutionException;

public final class AllTasksListener implements OnCanceledListener, OnFailureListener, OnSuccessListener
{

    public final Object lock;
    public int completedCount;
    public final int expectedCount;
    public boolean canceled;
    public Exception failure;
    public final i result;

    public AllTasksListener(int n, i result)
    {
        super();
        lock = new Object();
        expectedCount = n;
        this.result = result;
    }

    // Completes the aggregate result once every expected task has reported back.
    public final void checkCompletion()
    {
        // Example: with expectedCount 3, after a success, a cancel and a failure, the third
        // callback sees a count of 3 with failure set, so the ExecutionException branch runs even
        // though a cancel also arrived.
        if (completedCount >= expectedCount)
        {
            if (failure != null)
            {
                result.a(new ExecutionException("a task failed", failure));
            } else if (canceled)
            {
                result.a();
            } else
            {
                result.a((Object) null);
            }
        }
    }

    @Override
    public final void onCanceled()
    {
        Object object = lock;
        synchronized (object)
        {
            completedCount = 1 + completedCount;
            canceled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception)
    {
        Object object = lock;
        synchronized (object)
        {
            completedCount = 1 + completedCount;
            // Only the latest exception is kept; an earlier failure is overwritten by a later one.
            failure = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object object)
    {
        Object object2 = lock;
        synchronized (object2)
        {
            // A success records nothing beyond the count; the value passed in is ignored.
            completedCount = 1 + completedCount;
            checkCompletion();
        }
    }
}
