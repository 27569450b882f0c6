package axs.util;

import java.io.IOException;

/**
 * Handles web requests as a servlet does.
 */
public interface HttpServletInterface {

    /** @return false when the request is not one of this handler's */
    boolean doGet(HttpServletRequestInterface request, HttpServletResponseInterface response) throws Exception, IOException;

    /**
     * Same return rule as doGet, applied to POST requests.
     */
    boolean doPost(HttpServletRequestInterface request, HttpServletResponseInterface response) throws Exception, IOException;
}
