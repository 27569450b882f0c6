/*
 * Connects as a WebSocket client to a given URI and links it to a MessageReceiver in both
 * directions. Container callbacks turn open, close and incoming binary frames into OpenMessage,
 * CloseMessage and ByteArrayMessage for the receiver. In the other direction, enque sends
 * ByteArrayMessages as binary frames and closes the connection on a CloseMessage. userSession is
 * set in onOpen and cleared in onClose.
 */
package axs.util.http.websocket.endpoints;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.net.websocket.ByteArrayMessage;
import axs.util.net.websocket.CloseMessage;
import axs.util.net.websocket.ErrorMessage;
import axs.util.net.websocket.OpenMessage;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.concurrent.Future;

import javax.websocket.ClientEndpoint;
import javax.websocket.CloseReason;
import javax.websocket.ContainerProvider;
import javax.websocket.DeploymentException;
import javax.websocket.OnClose;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.WebSocketContainer;

@ClientEndpoint
public class WsMessageClientEndpoint implements MessageReceiver {

  private Session userSession = null;

  private final String name;
  private final MessageReceiver receiver;
  private final Debugger debugger;
  private final String endpointURI;

  public WsMessageClientEndpoint(Debugger debugger, String endpointURI, String name, MessageReceiver receiver) throws IOException, DeploymentException, URISyntaxException {
    this.name = name;
    this.receiver = receiver;
    // Without a debugger, it uses a logger named after this class plus the endpoint name.
    this.debugger = (debugger == null) ? Logger.getDebugger(TextUtils.getName(this, true) + "." + name) : debugger;
    this.endpointURI = endpointURI;
    WebSocketContainer container = ContainerProvider.getWebSocketContainer();
    // The container calls onOpen for this session, which stores it for sendMessage; if the session
    // is not open after connecting, the constructor fails.
    Session session = container.connectToServer(this, new URI(endpointURI));
    if (!session.isOpen()) throw new IOException("Session is closed!");
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) + "[" + name + "," + endpointURI + "]";
  }

  public static MessageReceiver instance(Debugger debugger, String endpointURI, String name, MessageReceiver receiver) throws IOException, DeploymentException, URISyntaxException {
    return new WsMessageClientEndpoint(debugger, endpointURI, name, receiver);
  }

  @OnOpen
  public void onOpen(Session userSession) {
    try {
      debugger.debug("onOpen(" + userSession + ")");
      this.userSession = userSession;
      receiver.enque(new OpenMessage(name, this));
    }
    catch (Throwable t) {
      debugger.error(t);
    }
  }

  @OnClose
  public void onClose(Session userSession, CloseReason reason) {
    try {
      debugger.debug("onClose(" + userSession + "," + reason + ")");
      receiver.enque(new CloseMessage(name, this));
      this.userSession = null;
    }
    catch (Throwable t) {
      debugger.error(t);
    }
  }

  @OnMessage
  public void onMessage(byte[] message) {
    try {
      debugger.debug("onMessage(" + ArrayUtils.getLength(message) + "," + DataPrinter.toString(message) + ")");
      receiver.enque(new ByteArrayMessage(name, this, message));
    }
    catch (Throwable t) {
      debugger.error(t);
    }
  }

  /**
   * Future of the most recent asynchronous send, read and replaced only while holding the
   * session's lock in sendMessage.
   */
  private Future<Void> last = null;

  private void sendMessage(ByteArrayMessage bam) {
    try {
      byte[] message = bam.asByteArray();
      debugger.debug("sendMessage(" + ArrayUtils.getLength(message) + "," + DataPrinter.toString(message) + ")");
      // Copied to a local so that a concurrent onClose clearing the field cannot change the
      // session between the null check and the send.
      Session session = userSession;
      if (session == null) throw new IOException("Session is null!");
      synchronized (session) {
        // Waiting for the previous send before starting another keeps at most one asynchronous
        // binary send in flight on this endpoint.
        checkComplete(debugger, last);
        last = session.getAsyncRemote().sendBinary(ByteBuffer.wrap(message));
      }
    }
    catch (Throwable t) {
      debugger.error(t);
      // Failures, including a missing session, are logged and converted with ErrorMessage.onError,
      // and nothing is rethrown to the caller.
      ErrorMessage.onError(bam, this, t);
    }
  }

  @Override
  public void wakeUp() {
  }

  @Override
  public void enque(Message message) {
    if (message instanceof ByteArrayMessage) {
      sendMessage((ByteArrayMessage) message);
    }
    else if (message instanceof CloseMessage) {
      userSession = IOUtils.closeQuietly(userSession);
    }
    else {
      debugger.error("WMCE.DROPPING: " + message);
    }
  }

  /**
   * Blocks by suspending the thread repeatedly until the future is done, then calls get so a
   * failed send surfaces. Any exception, including one from get, is logged, not thrown, and a null
   * future returns at once.
   */
  public static void checkComplete(Debugger debugger, Future<Void> future) {
    if (future != null) {
      try {
        while (!future.isDone()) {
          ThreadUtils.suspend();
        }
        Void result = future.get();
        if (result != null && debugger.isDeepDebug()) {
          debugger.debug("Completed: " + result);
        }
      }
      catch (Throwable t) {
        debugger.error(t);
      }
    }
  }

  @Override
  public String getName() {
    return name;
  }
}
