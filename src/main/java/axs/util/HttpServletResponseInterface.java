package axs.util;

import java.io.IOException;

/**
 * The reply to a web request with its status.
 */
public interface HttpServletResponseInterface extends BasicServletResponseInterface {

    void setStatus(int status);

    void sendError(int status) throws IOException;
}
