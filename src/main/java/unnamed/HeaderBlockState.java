/*
 * A mutable holder for a listener, a frame state that starts at m06.HEADERS, and separate header
 * and trailer lists.
 */
package unnamed;

import java.util.ArrayList;

public final class HeaderBlockState {
    public s94 listener;
    public m06 frameState = m06.HEADERS;
    public final ArrayList headers = new ArrayList();
    public final ArrayList trailers = new ArrayList();
}
