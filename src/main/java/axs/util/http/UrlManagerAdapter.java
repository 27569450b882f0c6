/*
 * Exposes a URLManager as a servlet. GET and POST requests are wrapped in request and response
 * adapters and passed to HttpServletToUrlAdapter.doMethod, which reports whether the URL was
 * handled. Subclasses can change the POST size limit and the not-found flag, and can hook into
 * unhandled URLs. IOExceptions pass through unchanged, and any other failure reaches the container
 * as a ServletException.
 */
package axs.util.http;

import axs.interfaces.Debugger;
import axs.util.HttpServletRequestInterface;
import axs.util.HttpServletResponseInterface;
import axs.util.HttpServletToUrlAdapter;
import axs.util.ProxyDebugger;
import axs.util.URLManager;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UrlManagerAdapter extends HttpServlet
{
    private static final long serialVersionUID = 3035515514726126116L;
    private final URLManager manager;
    protected final Debugger logger;
    private final int maxPostSize;

    public UrlManagerAdapter(Debugger debugger, URLManager manager, int maxPostSize) {
	logger = ProxyDebugger.instance(debugger);
	this.manager = manager;
	this.maxPostSize = maxPostSize;
    }

    protected int getMaxPostSize() {
	return maxPostSize;
    }

    /**
     * Forwarded to doMethod as its not-found flag on every GET and POST.
     */
    protected boolean isSendNotFound() {
	return true;
    }

    /**
     * Runs whenever doMethod reports the URL as unhandled, whatever isSendNotFound returned.
     */
    protected void onNotFound(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	// do nothing: override to change implementation
    }

    @Override protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	try {
	    HttpServletRequestInterface req = new RequestAdapter(request, getMaxPostSize());
	    HttpServletResponseInterface res = new ResponseAdapter(response);
	    boolean found = HttpServletToUrlAdapter.doMethod(logger, manager, req, res, isSendNotFound());
	    if (!found)
		onNotFound(request, response);
	} catch (IOException ioe) {
	    // Rethrown as is, so the Throwable catch below does not wrap it in a ServletException.
	    throw ioe;
	} catch (Throwable t) {
	    throw toServletException(t);
	}
    }

    @Override protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	try {
	    HttpServletRequestInterface req = new RequestAdapter(request, maxPostSize);
	    HttpServletResponseInterface res = new ResponseAdapter(response);
	    boolean found = HttpServletToUrlAdapter.doMethod(logger, manager, req, res, isSendNotFound());
	    if (!found)
		onNotFound(request, response);
	} catch (IOException ioe) {
	    throw ioe;
	} catch (Throwable t) {
	    throw toServletException(t);
	}
    }

    /**
     * A ServletException is returned unchanged so it is never double-wrapped; anything else
     * becomes the cause of a new one.
     */
    public static ServletException toServletException(Throwable t) {
	return (t instanceof ServletException) ? (ServletException)t : new ServletException(t);
    }
}
