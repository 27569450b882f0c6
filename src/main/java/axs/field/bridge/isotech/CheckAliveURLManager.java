/*
 * Answers the "POST /check" request by wrapping the raw message lines in a CheckAliveMessage and
 * parsing them with HttpReply.fromXml, using the header for tag "tn" and the error replies passed
 * to the constructor.
 */
package axs.field.bridge.isotech;

import axs.interfaces.Debugger;
import axs.util.URLManagerExtended;

import java.io.OutputStream;
import java.util.Map;

public class CheckAliveURLManager extends IsoTechBasicUrlManager implements URLManagerExtended {
    private static final String[] REQUEST=new String[] {"POST /check"};
    

    public CheckAliveURLManager(Map<HttpReply.ReplyErrors,HttpReply> onError) {
        super(onError);
    }

    @Override
    public String[] getRequest() {
        return REQUEST;
    }
    
    @Override
    protected HttpReply getReply(Debugger dbg,String[] message,int numAvReadable,OutputStream bytesNotUsed) {
        // The readable-byte count and the unused-bytes stream play no part here, and this manager
        // passes itself as the sender.
        return getReply(this,dbg,message,onError);
    }
 
    @Override
    protected HttpReply getReply(Object sender,Debugger logger,String[] message,Map<HttpReply.ReplyErrors,HttpReply> onError) {
        CheckAliveMessage cam=new CheckAliveMessage(sender,message);
        String tag="tn";
        return HttpReply.fromXml(cam,getHeader(tag),logger,onError);
    }
}
