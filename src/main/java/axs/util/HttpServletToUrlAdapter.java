package axs.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import axs.interfaces.Debugger;

/**
 * Base of the handlers that take web requests as a servlet and answer them through a URLManager:
 * the request becomes a URL line "METHOD /path?parameters" (with the body's parameters).
 */
public abstract class HttpServletToUrlAdapter extends ProxyDebugger implements HttpServletInterface {

    private static final int NOT_FOUND = 404;

    /** "METHOD /path?query", with the context info of the request as more parameters. */
    public static String getUrl(final HttpServletRequestInterface request) throws IOException {
        final StringBuilder b = new StringBuilder(request.getMethod()).append(' ').append(request.getRequestURI());
        boolean query = false;
        if (!TextUtils.isEmpty(request.getQueryString())) {
            b.append('?').append(request.getQueryString());
            query = true;
        }
        // Context info joins with '&' after a query and '?' otherwise, appended as is, not
        // encoded. "GET /a?x=1" with "u=2" gives "GET /a?x=1&u=2".
        if (request.getContextInfo() != null)
            for (final Object info : request.getContextInfo()) {
                b.append(query ? '&' : '?').append(info);
                query = true;
            }
        return b.toString();
    }

    /** True when the URL of request starts with one of requests. */
    public static boolean is(final HttpServletRequestInterface request, final String[] requests) throws IOException {
        final String url = getUrl(request);
        // Prefixes are matched against the whole line, method included, so entries must start with
        // the method, e.g. "GET ".
        for (final String r : requests)
            if (url.startsWith(r))
                return true;
        return false;
    }

    /** The URL of request followed by the parameters of its body. */
    private static String getContent(final HttpServletRequestInterface request) throws IOException {
        final String url = getUrl(request);
        final InputStream in = request.getInputStream();
        // Only a length of 0 means no body. Any other value, -1 included, reads the stream to its
        // end.
        if (in == null || request.getContentLength() == 0)
            return url;
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        final byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;)
            b.write(buf, 0, n);
        final String enc = request.getCharacterEncoding();
        // Without a declared encoding the body is read as ISO-8859-1, and an unknown encoding name
        // throws. A POST to /b with body "x=1" gives "POST /b?x=1".
        final String body = new String(b.toByteArray(), enc == null ? StandardCharsets.ISO_8859_1 : Charset.forName(enc)).trim();
        return body.isEmpty() ? url : url + (url.indexOf('?') >= 0 ? '&' : '?') + body;
    }

    /**
     * Passes request to manager; when no manager takes it and sendNotFound is true, answers 404.
     * @return true when the request was handled
     */
    public static boolean doMethod(final Debugger debugger, final URLManager manager, final HttpServletRequestInterface request,
            final HttpServletResponseInterface response, final boolean sendNotFound) throws Throwable {
        final String content = getContent(request);
        // An extended manager gets the response so it can set status and headers; a plain one gets
        // only the output stream.
        final boolean found = manager instanceof URLManagerExtended ? ((URLManagerExtended) manager).processUrl(content, response)
                : manager.processUrl(content, response.getOutputStream());
        if (debugger.isDeepDebug())
            debugger.debug("doMethod(" + content + ") -> " + found);
        // 404 is sent only when nothing handled the request and sendNotFound asks for it.
        if (!found && sendNotFound)
            response.sendError(NOT_FOUND);
        return found;
    }

    /** A URLManager answering as manager does, but no more a servlet (so that it is not called as one again). */
    public static URLManager toURLManager(final URLManager manager) {
        if (manager instanceof URLManagerExtended) {
            final URLManagerExtended m = (URLManagerExtended) manager;
            // A new object that forwards each call, so checks on the original manager's class do
            // not see it.
            return new URLManagerExtended() {
                @Override
                public boolean processUrl(final String url, final OutputStream out) throws Throwable { return m.processUrl(url, out); }

                @Override
                public boolean processUrl(final String url, final BasicServletResponseInterface response) throws Throwable { return m.processUrl(url, response); }
            };
        }
        return manager::processUrl;
    }

    /** Answers status and closes the connection. */
    public static void close(final Debugger debugger, final HttpServletResponseInterface response, final int status) {
        try {
            // Status and header are set first, because closing the stream ends the response.
            response.setStatus(status);
            response.setHeader("Connection", "close");
            response.getOutputStream().close();
        } catch (final IOException e) {
            // Failures are logged rather than thrown, since the reply is being ended anyway.
            debugger.error("close(" + status + "): " + e);
        }
    }

    /** Answers status and sends what is written so far, keeping the connection. */
    public static void flush(final Debugger debugger, final HttpServletResponseInterface response, final int status) {
        try {
            response.setStatus(status);
            // Unlike close, no Connection header is set, so the connection stays open.
            response.getOutputStream().flush();
        } catch (final IOException e) {
            debugger.error("flush(" + status + "): " + e);
        }
    }
}
