/*
 * Dispatches GET and POST requests across the managers in the inherited array, in array order, and
 * uses URL matching to decide which managers see the request. A manager that matches YES gets the
 * request and its answer is final. An UNKNOWN manager is tried, and the search continues if it
 * returns false. Managers with any other match, and entries that do not implement
 * HttpServletInterface, are skipped. Both methods return false when no manager handled the
 * request, including when the array is empty.
 */
package axs.util.http;

import axs.interfaces.Debugger;
import axs.util.HttpServletInterface;
import axs.util.HttpServletRequestInterface;
import axs.util.HttpServletResponseInterface;
import axs.util.HttpServletToUrlAdapter;
import axs.util.IHttpServer;
import axs.util.http.servlets.TransactionURLManager;
import axs.util.webserver.URLManagerArray;

import java.io.IOException;

/**
 * An array of HttpServletInterface instances
 */
public class HttpServletInterfaceArray extends URLManagerExtendedArray implements HttpServletInterface {

    /**
     * Constructor taking a debugger and a http server
     * @param debugger The debugger
     * @param server The http server
     */
    public HttpServletInterfaceArray(Debugger debugger, IHttpServer server) {
        super(debugger, server);
    }

    // Perform matching of the object
    // If the result is unknown, fall back to the transaction URL matching
    @Override
    public final URLManagerArray.Match is(Object manager, String url) {
        URLManagerArray.Match match = super.is(manager, url);
        // Only an UNKNOWN result from the inherited check defers to the transaction URL matching;
        // any other result is returned as is. The method is final, so doGet and doPost always use
        // this fallback.
        return match == URLManagerArray.Match.UNKNOWN ? TransactionURLManager.is(manager, url) : match;
    }

    @Override
    public boolean doGet(HttpServletRequestInterface request, HttpServletResponseInterface response) throws Exception, IOException {
        // The array is read once per request, and the URL is computed only when there is at least
        // one manager; it is then reused for every match.
        Object[] managers = array.array();
        if (managers.length > 0) {
            String url = HttpServletToUrlAdapter.getUrl(request);
            for (Object manager : managers) {
                if (manager instanceof HttpServletInterface) {
                    URLManagerArray.Match match = is(manager, url);
                    HttpServletInterface hsi = (HttpServletInterface) manager;
                    switch (match) {
                    // Example: with managers A (UNKNOWN, returns false) and B (YES), A is called
                    // first, then B is called and its result is returned.
                    case UNKNOWN:
                        if (hsi.doGet(request, response)) {
                            return true;
                        }
                        break;
                    case YES:
                        // A YES match ends the search even if this manager returns false; later
                        // managers are not tried.
                        return hsi.doGet(request, response);
                    // Any other match skips the manager without calling it.
                    default:
                        break;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean doPost(HttpServletRequestInterface request, HttpServletResponseInterface response) throws Exception, IOException {
        Object[] managers = array.array();
        if (managers.length > 0) {
            String url = HttpServletToUrlAdapter.getUrl(request);
            for (Object manager : managers) {
                if (manager instanceof HttpServletInterface) {
                    URLManagerArray.Match match = is(manager, url);
                    HttpServletInterface hsi = (HttpServletInterface) manager;
                    switch (match) {
                    // Same order and rules as in doGet, applied to POST.
                    case UNKNOWN:
                        if (hsi.doPost(request, response)) {
                            return true;
                        }
                        break;
                    case YES:
                        return hsi.doPost(request, response);
                    default:
                        break;
                    }
                }
            }
            return false;
        }
        return false;
    }
}
