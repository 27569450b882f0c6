/*
 * Turns each complete incoming text frame into a StringMessage carrying this handler's name and
 * the handler itself, and passes it to the receiver that messageReceiver returns.
 */
package axs.util.http.websocket;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.message.MessageReceiver;
import axs.util.net.websocket.StringMessage;

import javax.websocket.MessageHandler;
import javax.websocket.Session;

public class TextNamedMessageHandler extends NamedMessageHandler implements MessageHandler.Whole<String> {

  public TextNamedMessageHandler(Debugger debugger, MessageReceiverMap map, Session session, Sender sender) {
    super(debugger, map, session, sender);
  }

  public void onMessage(String message) {
    debug("onMessage.text(" + DataPrinter.toString(message, false) + ")");
    MessageReceiver mr = messageReceiver();
    // With no receiver, the frame is logged and then dropped.
    if (mr != null) {
      mr.enque(new StringMessage(name(), this, message));
    }
  }
}
