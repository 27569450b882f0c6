/*
 * Dispatches a URL to the registered managers in order and keeps rate counters of all calls
 * against handled ones. processUrl wraps processUrlInternal, counting every call and every true
 * result, then logs whichever counter returned text. processUrlInternal walks the manager array,
 * giving the full response to extended managers and one shared output stream to plain ones. It
 * falls back to the file manager only when the array is empty.
 */
package axs.util.http;

import axs.interfaces.Debugger;
import axs.util.BasicServletResponseInterface;
import axs.util.IHttpServer;
import axs.util.RateCounter;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.URLManagerExtended;
import axs.util.webserver.URLManagerArray;

import java.io.OutputStream;

public class URLManagerExtendedArray extends URLManagerArray implements URLManagerExtended
{
    private final RateCounter total = new RateCounter();
    private final RateCounter handled = new RateCounter();

    public URLManagerExtendedArray(Debugger debugger, IHttpServer server) {
	super(debugger, server);
    }

    @Override
    public boolean processUrl(String url, BasicServletResponseInterface response) throws Throwable {
	String t = total.inc();
	boolean result = processUrlInternal(url, response);
	// handled is only counted when a manager took the URL; a null h is treated as empty below.
	String h = result ? handled.inc() : null;
	boolean te = TextUtils.isEmpty(t);
	boolean he = TextUtils.isEmpty(h);
	// The debug line is built only from non-empty counter results; when both are empty nothing is
	// logged.
	if (te && he)
	    return result;
	if (te)
	    debug("RATE: HANDLED=" + h);
	else if (he)
	    debug("RATE: TOTAL=" + t);
	else
	    debug("RATE: TOTAL=" + t + " - HANDLED=" + h);
	return result;
    }

    private boolean processUrlInternal(String url, BasicServletResponseInterface response) throws Throwable {
	Object[] managers = array.array();
	if (managers.length > 0) {
	    OutputStream os = null;
	    for (int i = 0; i < managers.length; i++)
		try {
		    if (managers[i] instanceof URLManagerExtended) {
			URLManagerExtended manager = (URLManagerExtended)managers[i];
			// NO skips this manager, YES returns its answer and stops the loop, and UNKNOWN tries
			// it and moves on unless it returns true.
			switch (is(manager, url)) {
			case UNKNOWN:
			    if (manager.processUrl(url, response))
				return true;
			    break;
			case YES:
			    return manager.processUrl(url, response);
			case NO:
			}
		    } else {
			URLManager manager = (URLManager)managers[i];
			// The output stream is fetched once, on the first plain manager, and reused for the
			// rest.
			if (os == null)
			    os = response.getOutputStream();
			switch (is(manager, url)) {
			case UNKNOWN:
			    if (manager.processUrl(url, os))
				return true;
			    break;
			case YES:
			    return manager.processUrl(url, os);
			case NO:
			}
		    }
		} catch (Throwable t) {
		    // A failing manager is only logged and the loop goes on to the next one, so one
		    // exception never ends dispatch.
		    if (isDeepDebug())
			error(t);
		    else
			error("Error processing url (" + url + ") from " + managers[i] + ":" + t);
		}
	    return false;
	}
	return fileManagerProcessUrl(url, response.getOutputStream());
    }
}
