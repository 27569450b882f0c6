/*
 * Supplies the server endpoint configuration for '/reader/{name}', whose {name} segment is what
 * SessionMap.name reads.
 */
package axs.util.http.websocket.endpoints;

import axs.util.SysUtils;
import axs.util.http.websocket.MessageEndpoint;

import javax.websocket.server.ServerEndpointConfig;

public class ReaderEndpoint extends MessageEndpoint {

  private static ServerEndpointConfig singleton = null;

  static {
    // Built eagerly only when the system flag is set; otherwise create builds a new configuration
    // on each call.
    if (SysUtils.get("axs.web.socket.static.creation", false)) {
      singleton = create();
    }
  }

  public static ServerEndpointConfig create() {
    return (singleton == null) ? create(ReaderEndpoint.class, "/reader/{name}") : singleton;
  }

  protected String tag() {
    return "reader";
  }
}
