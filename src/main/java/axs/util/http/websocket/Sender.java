/*
 * Delivers outbound WebSocket messages to server sessions: enque hands each message to process,
 * which picks a branch by message type, finds the target Session in the shared SessionMap by the
 * message's name, and then sends, closes, pings or changes idle timeouts. Text, whole binary and
 * ping frames use the asynchronous remote, while partial binary frames use the blocking remote. A
 * handled message comes back with its reply set. A missing session or a thrown error becomes an
 * ErrorMessage, and an unrecognised type is only logged.
 */
package axs.util.http.websocket;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.file.IOUtils;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.net.websocket.AliveMessage;
import axs.util.net.websocket.ByteArrayMessage;
import axs.util.net.websocket.CloseMessage;
import axs.util.net.websocket.ErrorMessage;
import axs.util.net.websocket.PartialByteArrayMessage;
import axs.util.net.websocket.SetIdleTimeoutMessage;
import axs.util.net.websocket.StringMessage;
import axs.util.net.websocket.WsMessage;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Future;

import javax.websocket.CloseReason;
import javax.websocket.RemoteEndpoint;
import javax.websocket.Session;

public class Sender extends ProxyDebugger implements MessageReceiver {

  private final SessionMap map;
  private final String tag;

  public Sender(Debugger debugger, SessionMap map, String tag) {
    setDebugger(debugger, debugger);
    this.tag = tag;
    this.map = map;
  }

  public String toString() {
    return super.toString() + "[" + tag + "]";
  }

  public void wakeUp() {
  }

  /**
   * Returns null when no session is registered under the message's name, and each branch of
   * process checks for that.
   */
  private Session from(WsMessage message) {
    return map.get(message.getName());
  }

  /**
   * A null from process means no branch matched the type. Anything thrown, including by the
   * container, is logged and converted through onError, whose result is dropped here.
   */
  public void enque(Message message) {
    Message m = null;
    try {
      m = process(message);
      if (m == null) {
        error("UNHANDLED: " + message);
      }
      else {
        debug("MESSAGE HANDLED: " + m);
      }
    }
    catch (Throwable t) {
      onError(message, t);
    }
  }

  /**
   * Wraps the missing-session case in a NullPointerException so it takes the same error route as
   * real failures, and its result is what process returns.
   */
  private Message onNotFound(WsMessage ws) {
    String name = ws.getName();
    NullPointerException npe = new NullPointerException("Session not present for '" + name + "'");
    return onError(ws, npe);
  }

  private Message onError(Message m, Throwable t) {
    error(t);
    return ErrorMessage.onError(m, this, t);
  }

  private Message process(Message message) throws IOException {

    debug("process(" + message + ")");

    if (message instanceof StringMessage) {

      StringMessage sm = (StringMessage) message;

      Session session = from(sm);
      if (session == null) return onNotFound(sm);

      RemoteEndpoint.Async async = session.getAsyncRemote();
      async.setSendTimeout(sm.getTimeout());
      // The Future is not awaited here; it is stored as the reply so whoever owns the message can
      // wait on it.
      Future<Void> future = async.sendText(sm.asText());

      sm.setReply(future);
      return sm;

    }

    // Tested ahead of ByteArrayMessage; if the partial type extends it, this order keeps fragments
    // on the blocking path.
    if (message instanceof PartialByteArrayMessage) {

      PartialByteArrayMessage pm = (PartialByteArrayMessage) message;

      Session session = from(pm);
      if (session == null) return onNotFound(pm);

      // Fragments go through the blocking remote so each finishes before the next, with isLast
      // ending the message; the Tomcat user property caps how long that blocking send may wait.
      RemoteEndpoint.Basic sync = session.getBasicRemote();
      session.getUserProperties().put("org.apache.tomcat.websocket.BLOCKING_SEND_TIMEOUT", (long) pm.getTimeout());
      sync.sendBinary(ByteBuffer.wrap(pm.asByteArray()), pm.isLast());

      pm.setReply("Done.");
      return pm;
    }

    if (message instanceof ByteArrayMessage) {

      ByteArrayMessage bm = (ByteArrayMessage) message;

      Session session = from(bm);
      if (session == null) return onNotFound(bm);

      RemoteEndpoint.Async async = session.getAsyncRemote();
      async.setSendTimeout(bm.getTimeout());

      Future<Void> future = async.sendBinary(ByteBuffer.wrap(bm.asByteArray()));
      bm.setReply(future);

      return bm;
    }

    if (message instanceof CloseMessage) {

      CloseMessage cm = (CloseMessage) message;

      Session session = from(cm);
      if (session == null) return onNotFound(cm);

      Integer code = cm.asCode();

      if (code == null) {
        IOUtils.closeQuietly(session);
      }
      else {
        // An exception from mapping the int to a close code reaches enque's catch and is reported
        // as an error.
        CloseReason.CloseCode cc = CloseReason.CloseCodes.getCloseCode((int) code);
        CloseReason cr = new CloseReason(cc, cm.asReason());
        session.close(cr);
      }

      return cm;
    }

    if (message instanceof AliveMessage) {

      AliveMessage am = (AliveMessage) message;

      Session session = from(am);

      if (session == null) return onNotFound(am);

      ByteBuffer applicationData = ByteBuffer.wrap(am.asByteArray());

      RemoteEndpoint.Async async = session.getAsyncRemote();
      async.setSendTimeout(am.getTimeout());
      async.sendPing(applicationData);

      am.setReply("Done.");
      return am;
    }

    if (message instanceof SetIdleTimeoutMessage) {
      SetIdleTimeoutMessage im = (SetIdleTimeoutMessage) message;
      Session session = from(im);
      if (session == null) return onNotFound(im);
      SessionUtils.setIdleTimeout(session, im.onRead(), im.onWrite());
      return im;
    }

    return null;
  }

  @Override
  public String getName() {
    return tag;
  }
}
