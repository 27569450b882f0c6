/*
 * Reads and writes Tomcat's per-session read and write idle timeouts, which are kept as session
 * user properties.
 */
package axs.util.http.websocket;

import axs.util.properties.IProperties;

import java.util.Map;

import javax.websocket.Session;

public class SessionUtils {
  private static final String WRITE_IDLE_TIMEOUT = "org.apache.tomcat.websocket.WRITE_IDLE_TIMEOUT";
  private static final String READ_IDLE_TIMEOUT = "org.apache.tomcat.websocket.READ_IDLE_TIMEOUT";

  public static Long readIdleTimeout(IProperties props) {
    // Falls back to 20_000 when the property is absent.
    return props.get(READ_IDLE_TIMEOUT, 20_000L);
  }

  public static Long writeIdleTimeout(IProperties props) {
    return props.get(WRITE_IDLE_TIMEOUT, 20_000L);
  }

  public static boolean setIdleTimeout(Session session, Long readTo, Long writeTo) {
    if (session == null) return false;
    // Returns false when nothing is applied. A null timeout leaves that property unchanged, so
    // (null, 5000) only changes the write timeout.
    if (readTo == null && writeTo == null) return false;
    Map<String, Object> props = session.getUserProperties();
    if (props == null) return false;

    if (readTo != null) {
      props.put(READ_IDLE_TIMEOUT, readTo);
    }

    if (writeTo != null) {
      props.put(WRITE_IDLE_TIMEOUT, writeTo);
    }

    return true;
  }
}
