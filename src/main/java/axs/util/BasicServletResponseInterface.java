package axs.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The reply to a web request: headers, length and body.
 */
public interface BasicServletResponseInterface {

    void setHeader(String key, String value);

    /**
     * Length in bytes of the body written to getOutputStream.
     */
    void setContentLength(int length);

    OutputStream getOutputStream() throws IOException;
}
