/*
 * Takes whole binary WebSocket messages for one named session and puts each one, as a
 * ByteArrayMessage, on the queue of the receiver registered under the session's name, with this
 * handler as the source.
 */
package axs.util.http.websocket;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.message.MessageReceiver;
import axs.util.net.websocket.ByteArrayMessage;

import javax.websocket.MessageHandler;
import javax.websocket.Session;

public class ByteArrayNamedMessageHandler extends NamedMessageHandler implements MessageHandler.Whole<byte[]>{

    public ByteArrayNamedMessageHandler(Debugger debugger, MessageReceiverMap map, Session session, Sender sender) {
        super(debugger,map,session, sender);
    }

    @Override
    public void onMessage(byte[] message) {
        debug("onMessage.array("+ArrayUtils.getLength(message)+","+DataPrinter.toString(message)+")");
        MessageReceiver mr = messageReceiver();
        // If no receiver is registered, messageReceiver has already logged an error and the
        // message is dropped.
        if ( mr != null) {
            mr.enque(new ByteArrayMessage(name(),this,message));
        }
    }

}
