package axs.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * A part of a multipart web request.
 */
public interface PartInterface {

    String getName();

    String getHeader(String name);

    InputStream getInputStream() throws IOException;
}
