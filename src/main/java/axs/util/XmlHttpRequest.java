/*
 * Sends a transaction request to an external server over HTTP as XML through the inherited
 * communicator. The content type is XML, and the charset is chosen from the net device id read
 * from the transaction when the request is constructed. The static performRequest lets a caller
 * with its own HttpCommunicator send the same way. withPhoto returns an anonymous subclass that
 * adds a JPEG photo to each request before it is sent.
 */
package axs.util;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.interfaces.ExternalServerProtocolParameters;
import axs.util.parsing.HttpCommunicator;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionResult;

import java.io.IOException;

public class XmlHttpRequest extends CommunicatorHttpRequest implements ExternalServerProtocolParameters {
    /**
     * Read once in the constructor and used to choose the charset for each request.
     */
    final int netDeviceId;
    
    XmlHttpRequest(Debugger debug, HttpRequestProperties prop, Transaction t, Result accResult, boolean log, boolean upd) {
        super(debug, prop, t, accResult, log, upd);
        
        this.netDeviceId = t.getNetDeviceId();
    }
    
    @Override
    protected TransactionResult performRequest(Debugger debug, String serverAddr, TransactionRequest req, int port, int timeout) throws IOException {
        // Delegates to the static form, using this object's communicator and its stored device id.
        return performRequest(debug, communicator(), serverAddr, req, port, timeout, netDeviceId);
    }
    
    public static TransactionResult performRequest(Debugger debug, HttpCommunicator comm, String serverAddr, TransactionRequest req, int port, int timeout, int devId) throws IOException {
        // The communicator takes the port and timeout right after the address, then the message
        // body, the content type and the charset.
        return comm.performRequest(debug, 
                serverAddr, port, timeout, 
                req.getMessage(), 
                HttpRequestProperties.contentType(CallType.XML), 
                HttpRequestProperties.charsetOnExternal(devId));
    }
    
    public static XmlHttpRequest withPhoto(Debugger debug, HttpRequestProperties prop, Transaction t, Result accResult, boolean log, boolean upd, final JpegFile photo) {
        return new XmlHttpRequest(debug, prop, t, accResult, log, upd) {
            @Override
            protected TransactionResult performRequest(Debugger debug, String serverAddr, TransactionRequest req, int port, int timeout) throws IOException {
                // The photo is added before the normal send, so the request still uses the XML
                // content type and this device's charset.
                return super.performRequest(debug, serverAddr, addPhoto(req, photo), port, timeout);
            }
        };
    }
}
