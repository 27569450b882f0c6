/*
 * Combines several FileFetcher instances into one, asked in array order. fetch and getFile return
 * the result of the first fetcher that does not throw. isRunning and updateNow answer true at the
 * first fetcher that does, and cancel is sent to every fetcher.
 */
package axs.util.dcc.sdk.php;

import axs.interfaces.Debugger;
import axs.util.dcc.FileFetcher;
import axs.util.logger.Logger;

import java.io.IOException;
import java.util.Locale;

public class OrFileFetcher implements FileFetcher {

    /**
     * Kept as passed in, so array order sets priority; an empty array makes fetch and getFile
     * throw 'No fetchers!'.
     */
    private final FileFetcher[] fetchers;

    public OrFileFetcher(FileFetcher... fetchers) {
        super();
        this.fetchers = fetchers;
    }

    @Override
    public String fetch(Debugger debugger) throws IOException {
        IOException error = null;
        for (int i = 0; i < fetchers.length; i++) {
            try {
                return fetchers[i].fetch(debugger);
            } catch (Throwable e) {
                // Any Throwable, not only IOException, moves on to the next fetcher, and only the
                // last failure survives to be thrown.
                error = Logger.getIOException(e);
            }
        }
        throw error != null ? error : new IOException("No fetchers!");
    }

    @Override
    public boolean isRunning() {
        for (int i = 0; i < fetchers.length; i++) {
            if (fetchers[i].isRunning()) return true;
        }
        return false;
    }

    @Override
    public boolean updateNow(Debugger debugger) {
        for (int i = 0; i < fetchers.length; i++) {
            if (fetchers[i].updateNow(debugger)) return true;
        }
        return false;
    }

    @Override
    public boolean cancel() {
        int n = 0;
        // Counts instead of returning early, so every fetcher is cancelled even after one reports
        // success.
        for (int i = 0; i < fetchers.length; i++) {
            if (fetchers[i].cancel()) n++;
        }
        return n > 0;
    }

    @Override
    public byte[] getFile(Debugger debugger, Locale locale, String fileName) throws IOException {
        IOException error = null;
        for (int i = 0; i < fetchers.length; i++) {
            try {
                return fetchers[i].getFile(debugger, locale, fileName);
            } catch (Throwable e) {
                error = Logger.getIOException(e);
            }
        }
        throw error != null ? error : new IOException("No fetchers!");
    }

}
