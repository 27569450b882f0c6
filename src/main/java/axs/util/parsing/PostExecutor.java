/*
 * Deferred POST action that returns the reply body as raw bytes.
 */
package axs.util.parsing;

import java.io.IOException;

public interface PostExecutor {
  public byte[] post()
  throws IOException;
}
