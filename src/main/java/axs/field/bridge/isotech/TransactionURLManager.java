/*
 * Supplies a fixed POST request line and builds replies through HttpReply.getReply, passing along
 * the error-reply map given at construction.
 */
package axs.field.bridge.isotech;

import axs.interfaces.Debugger;

import java.io.OutputStream;
import java.util.Map;

public class TransactionURLManager extends IsoTechBasicUrlManager {

    private static final String[] REQUEST = {"POST /sww"};

    public TransactionURLManager(Map<HttpReply.ReplyErrors, HttpReply> onError) {
        super(onError);
    }

    @Override
    public String[] getRequest() {
        return TransactionURLManager.REQUEST;
    }

    /**
     * The timeout and output stream are ignored, and this manager is passed as the sender.
     */
    protected HttpReply getReply(Debugger debugger, String[] cmd, int timeout, OutputStream os) {
        return HttpReply.getReply(this, debugger, cmd, onError);
    }

    protected HttpReply getReply(Object sender, Debugger debugger, String[] cmd, Map<HttpReply.ReplyErrors, HttpReply> onError) {
        return HttpReply.getReply(sender, debugger, cmd, onError);
    }


}
