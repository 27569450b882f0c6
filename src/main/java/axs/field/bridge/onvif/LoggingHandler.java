/*
 * Writes every SOAP message seen by a JAX-WS handler chain to the wrapped debugger as text, and
 * writes fault messages as errors. Each message is serialized into a string stream that is closed
 * whether or not writing succeeds.
 */
package axs.field.bridge.onvif;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.file.IOUtils;
import axs.util.file.StringOutputStream;

import java.util.Set;

import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class LoggingHandler extends ProxyDebugger implements SOAPHandler<SOAPMessageContext> {
        
    public LoggingHandler(Debugger debugger) {
        super(debugger);
    }
	
 	@Override
    public boolean handleMessage(SOAPMessageContext c) {
    	final StringOutputStream sos = new StringOutputStream();
    	try {
    		SOAPMessage msg = c.getMessage();
			// Unboxing the outbound flag throws if the property is absent; the catch below reports
			// that failure instead of passing it on.
			boolean request = (Boolean)c.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
			msg.writeTo(sos);
			if(request) {
				debug("RCV: "+sos.getString());
			} else {
				debug("SND: "+sos.getString());
			}
    	} catch(Throwable t) {
    		error(t);
    	} finally {
    		IOUtils.closeQuietly(sos);
    	}
    	// Returning true lets the chain continue processing the message.
    	return true;
    }
 	
    @Override
    public boolean handleFault(SOAPMessageContext c) {
    	final StringOutputStream sos = new StringOutputStream();
    	try {
    		SOAPMessage msg = c.getMessage();
			msg.writeTo(sos);
			error("ERR: "+sos.getString());
    	} catch(Throwable t) {
    		error(t);
    	} finally {
    		IOUtils.closeQuietly(sos);
    	}
    	return true;
    }
 
    @Override
    public void close(MessageContext c) {
    	debug("close("+c+")");
    }
 
    @Override
    public Set getHeaders() {
        // Null means this handler declares no header names that it processes.
        return null;
    }
	
}
