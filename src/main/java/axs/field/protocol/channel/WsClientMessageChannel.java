/*
 * Client side of a message channel. connect refuses to run until the reconnect timeout has passed
 * since the last disconnect. It then looks up WsMessageClientEndpoint.instance by name, calls it
 * with the debugger, URI, name and this channel, and returns the receiver it gets back. disconnect
 * only records the time, and a close message from the peer closes the channel.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.file.MethodUtils;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.time.TimeUtils;

import java.io.IOException;

public class WsClientMessageChannel extends WsMessageChannel
{
  private final String uri;

  private long lastDisconnect = 0;

  public WsClientMessageChannel(Debugger debugger, String uri, String name, String login, MessageReceiver callback)
  {
    super(debugger, name, login, callback);
    this.uri = uri;
  }

  public int getReconnectTimeout() {
    // Read from props on each call, with a default of 5000; checkReconnectTimeout uses it as the
    // minimum gap after a disconnect.
    return props().get("reconnect.timeout", 5000);
  }

  @Override
  protected MessageReceiver connect() throws IOException {
    try {
      checkReconnectTimeout();

      debugger().debug(ProxyDebugger.line());
      // The endpoint class is resolved by name at run time, and any Throwable, including a missing
      // class, becomes an IOException through Logger.getIOException.
      MessageReceiver receiver = (MessageReceiver) MethodUtils.invokeStaticUnsafe("axs.util.http.websocket.endpoints.WsMessageClientEndpoint",
        "instance",
        new Object[] { debugger(), uri, getName(), this });

      // A null receiver is logged and returned to the caller, not thrown.
      if (receiver == null) {
        debugger().error("CLIENT CONNECT FAILURE TO "+uri);
      }
      else {
        debugger().debug("CLIENT CONNECTED TO "+uri+" -> "+receiver);
      }
      return receiver;
    }
    catch (Throwable x) { throw Logger.getIOException(x); }
  }

  private void checkReconnectTimeout() throws IOException
  {
    if (!TimeUtils.isElapsedNanos(lastDisconnect, getReconnectTimeout())) {
      throw new IOException("WAITING FOR RECONNECTION["+getReconnectTimeout()+"]: "+TimeUtils.nanosToMillis(TimeUtils.elapsedNanos(lastDisconnect)));
    }
  }

  @Override
  protected MessageReceiver disconnect() throws IOException {
    // This timestamp starts the gap that checkReconnectTimeout enforces on the next connect.
    lastDisconnect = System.nanoTime();
    debugger().debug("disconnect()");
    return null;
  }

  @Override
  protected void onCloseMessageReceived() {
    super.onCloseMessageReceived();
    // The base class handles the message first, and then the channel closes itself.
    close();
  }
}
