/*
 * Guards each request with a LimitFilter that caps concurrent calls, running serviceImpl when
 * admitted and answering 429 otherwise. The filter slot is released in a finally block after
 * either outcome, and the time since start is logged when nothing is thrown. serviceImpl receives
 * the same nanoTime start, and every Throwable reaches the container as a ServletException or
 * IOException.
 */
package axs.util.http.servlets;

import axs.interfaces.Debugger;
import axs.util.time.TimeDelta;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class FilteredServlet extends HttpServlet
{
    private static final long serialVersionUID = -3241265768809370243L;
    private final LimitFilter filter = new LimitFilter();

    protected abstract Debugger logger();

    protected abstract void serviceImpl(HttpServletRequest request, HttpServletResponse response, long start) throws Throwable;

    @Override
    protected final void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	try {
	    long startTime = System.nanoTime();
	    try {
		if (filter.filter())
		    serviceImpl(request, response, startTime);
		else {
		    logger().error("Too many requests!"); // NON-NLS
		    tooManyRequests(request, response);
		}
	    } finally {
		// filter() counts even a rejected call, so complete() must follow both branches or the
		// count would creep up and refuse all later requests.
		filter.complete();
	    }
	    long endTime = System.nanoTime();
	    logger().debug("Process time: " + TimeDelta.fromNanos(endTime - startTime)); // NON-NLS
	} catch (Throwable t) {
	    onThrowable(t);
	}
    }

    public static void tooManyRequests(HttpServletRequest request, HttpServletResponse response) throws IOException {
	String text = "TOO_MANY_REQUESTS";
	// Drops any buffered body and headers so the 429 reply is sent alone.
	response.reset();
	response.setStatus(429);
	response.setContentType("text/plain");
	response.setCharacterEncoding("US-ASCII");
	// 17 characters plus the 2-byte CRLF that println appends gives 19.
	response.setContentLength(text.length() + "\r\n".length());
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Cache-Control", "private, no-cache, no-store, must-revalidate");
	ServletOutputStream out = response.getOutputStream();
	out.println(text);
	out.flush();
	response.flushBuffer();
    }

    public static void onThrowable(Throwable t) throws ServletException, IOException {
	if (t instanceof ServletException)
	    throw (ServletException)t;
	else if (t instanceof IOException)
	    throw (IOException)t;
	else
	    throw new ServletException(t);
    }

    public void setFilterLimit(int limit) {
	filter.setLimit(limit);
    }

    public int getFilterLimit() {
	return filter.getLimit();
    }
}
