/*
 * Wraps another response and passes each status, header, length and stream call through to it
 * unchanged, so subclasses override just the calls they alter.
 */
package axs.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A response passing everything to another one; subclasses change what they need.
 */
public class HttpServletResponseProxy implements HttpServletResponseInterface {

    /**
     * getOutputStream hands back the wrapped response's stream, so writing or closing it acts on
     * that response directly.
     */
    private final HttpServletResponseInterface response;

    public HttpServletResponseProxy(final HttpServletResponseInterface response) { this.response = response; }

    @Override
    public void setHeader(final String key, final String value) { response.setHeader(key, value); }

    @Override
    public void setContentLength(final int length) { response.setContentLength(length); }

    @Override
    public OutputStream getOutputStream() throws IOException { return response.getOutputStream(); }

    @Override
    public void setStatus(final int status) { response.setStatus(status); }

    @Override
    public void sendError(final int status) throws IOException { response.sendError(status); }
}
