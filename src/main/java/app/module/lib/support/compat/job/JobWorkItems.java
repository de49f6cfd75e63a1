/*
 * Wraps an Intent in a new platform JobWorkItem through one static factory method.
 */
package app.module.lib.support.compat.job;

import android.app.job.JobWorkItem;
import android.content.Intent;

public abstract class JobWorkItems {

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
