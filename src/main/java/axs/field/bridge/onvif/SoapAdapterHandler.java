/*
 * Acts as a JAX-WS SOAP handler that rewrites only outbound messages: for each element directly
 * under the SOAP body, it removes a namespace declaration whose URI is the SOAP 1.1 envelope
 * namespace. Inbound messages pass through unchanged, faults are serialized and logged as errors,
 * and close logs only under deep debugging. handleMessage and handleFault always return true, so
 * the handler chain keeps going, and any exception they hit is logged instead of thrown.
 */
package axs.field.bridge.onvif;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.file.IOUtils;
import axs.util.file.StringOutputStream;

import java.util.Iterator;
import java.util.Set;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class SoapAdapterHandler extends ProxyDebugger implements SOAPHandler<SOAPMessageContext> {

	/**
	 * Compared with the URI bound to each prefix declared on a body child.
	 */
	private static final String WRONG_ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

	public SoapAdapterHandler(Debugger debugger) {
		super(debugger);
	}

	@Override
	public boolean handleMessage(SOAPMessageContext c) {
		try {
			boolean request = (Boolean) c.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

			if (request) {

				SOAPMessage message = c.getMessage();

				SOAPEnvelope envelope = message.getSOAPPart().getEnvelope();

				Iterator iterator = envelope.getBody().getChildElements();
				while (iterator.hasNext()) {
					Object o = iterator.next();

					if (o instanceof SOAPElement) {

						SOAPElement se = (SOAPElement) o;

						for (Iterator i = se.getNamespacePrefixes(); i.hasNext();) {

							String prefix = (String) i.next();
							String uri = se.getNamespaceURI(prefix);

							if (WRONG_ENVELOPE.equals(uri)) {

								boolean removedNS = se.removeNamespaceDeclaration(prefix);

								if (removedNS) {
									if (isDeepDebug()) {
										debug("REMOVED SUCCESSFULLY: '" + prefix + "' '" + uri + "'");
									}
									// Leaves the prefix loop after the first successful removal,
									// so at most one such declaration is removed per body child; a
									// failed removal is logged and the loop goes on.
									break;
								} else {
									error("UNABLE TO REMOVE: " + prefix + " " + uri);
								}
							}
						}
					}
				}
			}
		} catch (Throwable t) {
			error(t);
		}

		return true;
	}

	@Override
	public boolean handleFault(SOAPMessageContext c) {

		StringOutputStream sos = new StringOutputStream();

		try {

			SOAPMessage msg = c.getMessage();

			msg.writeTo(sos);

			error("ERR: " + sos.getString());

		} catch (Throwable t) {

			error(t);

			return true;

		} finally {
			IOUtils.closeQuietly(sos);
		}

		return true;
	}

	@Override
	public void close(MessageContext c) {
		if (isDeepDebug()) {
			debug("close(" + c + ")");
		}
	}

	@Override
	public Set getHeaders() {
		return null;
	}
}
