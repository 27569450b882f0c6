/*
 * Turns each pong frame on a named session into an AliveMessage for that session's receiver,
 * carrying the pong's application data bytes.
 */
package axs.util.http.websocket;

import axs.interfaces.Debugger;
import axs.util.message.MessageReceiver;
import axs.util.net.websocket.AliveMessage;

import javax.websocket.MessageHandler;
import javax.websocket.PongMessage;
import javax.websocket.Session;

public class PongMessageHandler extends NamedMessageHandler implements MessageHandler.Whole<PongMessage> {

    public PongMessageHandler(Debugger debugger, MessageReceiverMap map, Session session, Sender sender) {
        super(debugger, map, session, sender);
    }

    @Override
    public void onMessage(PongMessage message) {
        debug("onMessage.pong("+message+")");
        MessageReceiver mr = messageReceiver();
        if ( mr != null) {
            // As in the data handlers, this handler is passed as the message source.
            mr.enque(new AliveMessage(name(),this,message.getApplicationData().array()));
        }
    }
}
