/*
 * Wraps another request and passes every call through to it, so a subclass overrides only the
 * calls it changes and inherits the rest. getContextInfo is the one call that alters the result: a
 * null from the wrapped request becomes an empty list.
 */
package axs.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;

/**
 * A request passing everything to another one; subclasses change what they need.
 */
public class HttpServletRequestProxy implements HttpServletRequestInterface {

    /**
     * The wrapped request is set once and never checked for null, so a null here fails at the
     * first forwarded call.
     */
    private final HttpServletRequestInterface request;

    public HttpServletRequestProxy(final HttpServletRequestInterface request) { this.request = request; }

    @Override
    public String getMethod() { return request.getMethod(); }

    @Override
    public String getRequestURI() { return request.getRequestURI(); }

    @Override
    public String getQueryString() { return request.getQueryString(); }

    @Override
    public String getHeader(final String name) { return request.getHeader(name); }

    @Override
    public Enumeration<String> getHeaderNames() { return request.getHeaderNames(); }

    @Override
    public String getCharacterEncoding() { return request.getCharacterEncoding(); }

    @Override
    public int getContentLength() { return request.getContentLength(); }

    @Override
    public InputStream getInputStream() throws IOException { return request.getInputStream(); }

    @Override
    public BufferedReader getReader() throws IOException { return request.getReader(); }

    @Override
    public Object getPart(final String name) throws IOException { return request.getPart(name); }

    @Override
    public Collection<?> getParts() throws IOException { return request.getParts(); }

    /**
     * Never returns null, so callers may loop over the result without a check. The empty list
     * cannot be modified, so callers must not add to it.
     */
    @Override
    public Collection<?> getContextInfo() throws IOException {
        final Collection<?> c = request.getContextInfo();
        return c == null ? Collections.emptyList() : c;
    }
}
