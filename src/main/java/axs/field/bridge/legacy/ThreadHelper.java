/*
 * A service that can be finished, joined and traced, and that can wait for data up to a timeout.
 */
package axs.field.bridge.legacy;

import axs.util.thread.Finishable;
import axs.util.thread.Joinable;
import axs.util.thread.Service;
import axs.util.thread.Traceable;

public interface ThreadHelper extends Service, Finishable, Joinable, Traceable
{
    void waitForData(int timeout);
}
