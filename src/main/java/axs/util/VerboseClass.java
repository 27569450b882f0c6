package axs.util;

import axs.util.logger.Logger;

/**
 * Base of the classes that report the work on the remote database.
 */
public abstract class VerboseClass {

    public void remoteDbLog(final String message) {
        // Nothing is reported while the Logger is disabled.
        if (Logger.isEnabled())
            Logger.remoteDbReport(message);
    }
}
