/*
 * Contract for a handler that claims codes and processes intents or scheduled jobs.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    boolean handlesCode(int i);

    void handleIntent(Intent intent);

    void handleJob(JobParameters jobParameters);
}
