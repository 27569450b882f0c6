package axs.util;

import java.io.OutputStream;

/**
 * Handles the web requests it recognizes.
 */
public interface URLManager {

    /**
     * Handles a request ("METHOD /path?parameters"), writing the whole reply to out.
     * @return false when the request is not one of this manager's
     */
    boolean processUrl(String url, OutputStream out) throws Throwable;
}
