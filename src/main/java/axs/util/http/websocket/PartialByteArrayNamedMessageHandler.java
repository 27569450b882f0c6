/*
 * Takes binary WebSocket messages in fragments and puts each fragment, with its last-fragment
 * flag, as a PartialByteArrayMessage on the queue of the receiver named by the session. Joining
 * the fragments is left to the receiver.
 */
package axs.util.http.websocket;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.message.MessageReceiver;
import axs.util.net.websocket.PartialByteArrayMessage;

import javax.websocket.MessageHandler;
import javax.websocket.Session;

public class PartialByteArrayNamedMessageHandler extends NamedMessageHandler implements MessageHandler.Partial<byte[]>{

    public PartialByteArrayNamedMessageHandler(Debugger debugger, MessageReceiverMap map, Session session, Sender sender) {
        super(debugger,map,session, sender);
    }
    @Override
    public void onMessage(byte[] message, boolean last) {
        debug("onMessage.partial("+last+","+ArrayUtils.getLength(message)+","+DataPrinter.toString(message)+")");
        MessageReceiver mr = messageReceiver();
        // A fragment that comes while no receiver is registered is dropped, so the receiver may
        // see an incomplete run of fragments.
        if ( mr != null) {
            mr.enque(new PartialByteArrayMessage(name(),this,message, last));
        }
    }
}
