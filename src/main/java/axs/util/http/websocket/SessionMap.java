/*
 * Keeps open WebSocket sessions keyed by their 'name' path parameter, and locks the map on every
 * access so several threads can share it.
 */
package axs.util.http.websocket;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.file.IOUtils;

import java.io.Closeable;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.websocket.Session;

public class SessionMap extends ProxyDebugger implements Closeable {

  private final Map<String, Session> map = new TreeMap<>();

  public SessionMap(Debugger debugger) {
    super(debugger);
  }

  public static String name(Session session) {
    return (session == null) ? null : session.getPathParameters().get("name");
  }

  public Session get(String name) {
    if (name == null) return null;
    synchronized (map) {
      return map.get(name);
    }
  }

  public Session put(Session session) {
    // Sessions without a non-empty name are ignored, and a second session with the same name
    // replaces the first, whose entry is returned.
    String name = name(session);
    if (TextUtils.isEmpty(name) || session == null) return null;

    synchronized (map) {
      return map.put(name, session);
    }
  }

  public Session remove(Session session) {
    String name = name(session);
    if (TextUtils.isEmpty(name) || session == null) return null;

    synchronized (map) {
      Session s = map.get(name);
      // Compares by identity so that removing an older session cannot evict a newer one that
      // reused its name.
      return (s == session) ? map.remove(name) : null;
    }
  }

  public void close() {
    synchronized (map) {
      Collection<Session> sessions = map.values();
      for (Session session : sessions) {
        IOUtils.closeQuietly(session);
      }
      map.clear();
    }
  }
}
