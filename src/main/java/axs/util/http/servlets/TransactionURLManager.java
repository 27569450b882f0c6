/*
 * Handles URLs that start with one of the subclass's request prefixes. The URL's parameters are
 * parsed into a TransactionRequest, the subclass is asked for a response, and its message is
 * written as UTF-8. processUrl returns false for non-matching URLs so that other managers can try.
 * The static is method classifies a manager against a URL without calling it.
 */
package axs.util.http.servlets;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.file.MethodUtils;
import axs.util.logger.Logger;
import axs.util.parsing.ComplexType;
import axs.util.parsing.HttpParsingUtils;
import axs.util.parsing.TransactionRequest;
import axs.util.time.TimeUtils;
import axs.util.webserver.HttpUtils;
import axs.util.webserver.URLManagerArray;

import java.io.OutputStream;

public abstract class TransactionURLManager implements URLManager
{
    protected final Debugger logger;

    /**
     * Prefixes are tested with startsWith in listed order, and the first match wins; is uses the
     * same list.
     */
    protected abstract String[] getRequest();

    /**
     * Called by name through MethodUtils.invoke, so its name and single TransactionRequest
     * parameter must stay as written.
     */
    protected abstract ComplexType getRespose(TransactionRequest request);

    protected abstract String getVersion();

    public TransactionURLManager() {
	logger = Logger.getDebugger("AuthorizationServlet"); // NON-NLS
    }

    @Override public String toString() {
	return TextUtils.getName(this);
    }

    protected TransactionRequest newTransactionRequest() {
	return new TransactionRequest();
    }

    @Override
    public final boolean processUrl(String url, OutputStream out) throws Throwable {
	long t1 = System.nanoTime();
	int index = -1;
	String[] request = getRequest();
	for (int i = 0; i < request.length; i++)
	    if (url.startsWith(request[i])) {
		index = i;
		break;
	    }
	if (index == -1)
	    return false;
	logger.debug(ProxyDebugger.under());
	TransactionRequest theRequest = newTransactionRequest();
	// HttpUtils turns the URL into a map, which is applied to the new request.
	HttpParsingUtils.set(logger, theRequest, HttpUtils.toMap(url));
	logger.debug(ProxyDebugger.line());
	logger.debug("VERSION : " + getVersion());
	logger.debug("REQUEST : " + theRequest);
	ComplexType theResponse = (ComplexType) MethodUtils.invoke(this, "getRespose", theRequest); // NON-NLS
	logger.debug("RESPONSE: " + theResponse);
	out.write(theResponse.getMessage().getBytes("UTF-8")); // NON-NLS
	out.flush();
	long t2 = System.nanoTime();
	logger.debug("Complete in " + TimeUtils.nanosToMillis(t2 - t1) + " ms."); // NON-NLS
	logger.debug(ProxyDebugger.doubleLine());
	return true;
    }

    /**
     * Returns YES if any prefix matches, NO for a TransactionURLManager that matches none, and
     * UNKNOWN for any other object, which the caller then has to try.
     */
    public static final URLManagerArray.Match is(Object manager, String url) {
	if (manager instanceof TransactionURLManager) {
	    for (String req : ((TransactionURLManager)manager).getRequest())
		if (url.startsWith(req))
		    return URLManagerArray.Match.YES;
	    return URLManagerArray.Match.NO;
	}
	return URLManagerArray.Match.UNKNOWN;
    }
}
