/*
 * Answers SNMP GET requests on one UDP address about the process and the objects it can reach.
 * startup opens the socket and registers the agent as responder, and shutdown closes it; both hold
 * the agent's lock, and a repeated call does nothing. Each GET is answered by cloning the request,
 * replacing each binding with the result of answer, and sending the clone back through the event's
 * dispatcher.
 */
package axs.db.util.snmp;

import axs.db.rmi.RemoteLibs;
import axs.interfaces.ExtendedDebugger;
import axs.util.properties.BaseSettings;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import java.io.IOException;
import java.util.Vector;

/**
 * SNMP agent (v1/v2c GET) letting a manager navigate the process: OID base.1.0 describes it,
 * base.2.n tells whether the object n is reachable (1) or not (0). It listens on the address of
 * the process, at the port of "Snmp.navigation.port" (1161 by default).
 */
public class SnmpNavigationAgent implements CommandResponder {

	private static final OID BASE = new OID("1.3.6.1.4.1.99999.2");

	private final Object process;

	private final ExtendedDebugger logger;

	private final String address;

	private Snmp snmp = null;

	/**
	 * @param process   the process described (its text)
	 * @param container the container of the objects of the process
	 */
	public SnmpNavigationAgent(Object process, ExtendedDebugger logger, Object container, String ip) {
		this.process = process;
		this.logger = logger;
		// With no setting the address is ip followed by "/1161".
		this.address = ip + "/" + BaseSettings.system().get("Snmp.navigation.port", 1161);
	}

	public synchronized void startup() {
		// Already listening: this keeps a second start from opening another socket.
		if (snmp != null)
			return;
		try {
			snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(address)));
			snmp.addCommandResponder(this);
			snmp.listen();
			logger.info("SNMP navigation agent listening on " + address);
		} catch (IOException e) {
			logger.error("Unable to start the SNMP navigation agent on " + address + ": " + e);
			// Left null on failure, so a later startup tries again.
			snmp = null;
		}
	}

	public synchronized void shutdown() {
		if (snmp != null) {
			try {
				snmp.close();
			} catch (IOException e) {
				logger.error("Unable to stop the SNMP navigation agent: " + e);
			}
			snmp = null;
		}
	}

	private VariableBinding answer(OID oid) {
		// Only OIDs exactly two parts longer than BASE are known: BASE.1.0 gives the process text,
		// and BASE.2.n asks RemoteLibs for object n. For example BASE.2.17 answers 1 when object
		// 17 is found, and 0 when it is absent or the lookup throws.
		if (oid.startsWith(BASE) && oid.size() == BASE.size() + 2) {
			int kind = oid.get(BASE.size());
			int n = oid.get(BASE.size() + 1);
			if (kind == 1 && n == 0)
				return new VariableBinding(oid, new OctetString(String.valueOf(process)));
			if (kind == 2) {
				boolean present;
				try {
					present = RemoteLibs.getRemote(n) != null;
				} catch (Throwable t) {
					present = false;
				}
				return new VariableBinding(oid, new Integer32(present ? 1 : 0));
			}
		}
		return null;
	}

	public void processPdu(CommandResponderEvent event) {
		PDU request = event.getPDU();
		// Other PDU types get no answer and are not marked processed.
		if (request == null || request.getType() != PDU.GET)
			return;
		PDU response = (PDU) request.clone();
		response.setType(PDU.RESPONSE);
		Vector<? extends VariableBinding> bindings = response.getVariableBindings();
		for (int i = 0; i < bindings.size(); i++) {
			VariableBinding vb = answer(bindings.get(i).getOid());
			// The first unknown OID ends the loop; the error index counts from 1, so a failing
			// third binding gives index 3, and the bindings after it stay as in the request.
			if (vb == null) {
				response.setErrorStatus(PDU.noSuchName);
				response.setErrorIndex(i + 1);
				break;
			}
			response.set(i, vb);
		}
		try {
			event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
					event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
					event.getStateReference(), new StatusInformation());
			// Marking the event processed tells snmp4j that the request was handled.
			event.setProcessed(true);
		} catch (Throwable t) {
			logger.error("Unable to answer " + request + ": " + t);
		}
	}
}
