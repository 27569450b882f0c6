package axs.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Enumeration;

/**
 * A web request as the URL managers see it.
 */
public interface HttpServletRequestInterface {

    /** "GET", "POST", ... */
    String getMethod();

    /**
     * The path without the query string, which getQueryString gives.
     */
    String getRequestURI();

    /** The parameters after "?", or null. */
    String getQueryString();

    String getHeader(String name);

    Enumeration<String> getHeaderNames();

    String getCharacterEncoding();

    /**
     * HttpServletToUrlAdapter skips the body when this is 0 and reads the stream otherwise.
     */
    int getContentLength();

    InputStream getInputStream() throws IOException;

    /** The body as text, in the request's character encoding. */
    BufferedReader getReader() throws IOException;

    /** The part of a multipart request (a PartInterface), or null. */
    Object getPart(String name) throws IOException;

    /** The parts of a multipart request (PartInterface). */
    Collection<?> getParts() throws IOException;

    /** "key=value" items added to the request's parameters by whoever passed the request on. */
    Collection<?> getContextInfo() throws IOException;
}
