/*
 * Maps a Play services Status to the Exception that stands for it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ExceptionProvider {
    Exception getException(Status status);
}
