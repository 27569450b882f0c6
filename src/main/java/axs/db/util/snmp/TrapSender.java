package axs.db.util.snmp;

import axs.db.Trap;
import axs.db.types.AlarmUtils;
import axs.interfaces.Debugger;
import axs.object.beans.SnmpConfiguration;
import axs.util.properties.BaseSettings;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Sends the queued traps (SNMP v2c) to the manager set with "Snmp.trap.destination" (host/port)
 * in the system settings. Without a manager, traps are dropped.
 */
public final class TrapSender {

	/** Prefix of the OIDs of the traps: the trap code is appended. */
	private static final String TRAP_OID = "1.3.6.1.4.1.99999.1.";

	/**
	 * Shared by every send, created on first use and cleared by stopAgent, always under the class
	 * lock.
	 */
	private static Snmp snmp = null;

	private TrapSender() {
	}

	/**
	 * After stopAgent, the next call opens a new UDP transport.
	 */
	private static synchronized Snmp getSnmp() throws java.io.IOException {
		if (snmp == null) {
			snmp = new Snmp(new DefaultUdpTransportMapping());
			snmp.listen();
		}
		return snmp;
	}

	/**
	 * Stops the sending agent (it starts again with the next trap).
	 */
	public static synchronized void stopAgent() {
		if (snmp != null) {
			try {
				snmp.close();
			} catch (java.io.IOException e) {
				// the agent is dropped anyway
			}
			snmp = null;
		}
	}

	/**
	 * @return true when the trap was sent, or dropped for want of a manager
	 */
	public static boolean sendTrap(SnmpConfiguration configuration, Debugger logger, String localIp, Trap trap) {
		String destination = BaseSettings.system().get("Snmp.trap.destination", "");
		if (destination == null || destination.length() == 0) {
			if (logger != null)
				logger.debug("No SNMP manager: trap " + trap.getTrapCode() + " dropped.");
			// Reported as success, so the caller does not count a dropped trap as a failure.
			return true;
		}
		try {
			CommunityTarget target = new CommunityTarget();
			target.setCommunity(new OctetString(configuration == null ? "public" : configuration.getReceiverAuth().getCommunityName()));
			target.setAddress(new UdpAddress(destination));
			target.setVersion(SnmpConstants.version2c);
			target.setRetries(1);
			target.setTimeout(1500);
			PDU pdu = new PDU();
			pdu.setType(PDU.TRAP);
			// sysUpTime counts hundredths of a second, while the JVM uptime is in ms: 12345 ms
			// gives 1234 ticks.
			pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new org.snmp4j.smi.TimeTicks(
					java.lang.management.ManagementFactory.getRuntimeMXBean().getUptime() / 10)));
			// Only the low 16 bits of the code go into the OID: code 0x1002A gives the suffix 42.
			pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID(TRAP_OID + (trap.getTrapCode() & 0xFFFF))));
			// The alarm text and the local address go under the prefix's 0 branch. A missing
			// address is sent empty.
			pdu.add(new VariableBinding(new OID(TRAP_OID + "0.1"), new OctetString(AlarmUtils.getAlarmString(trap.getTrapCode()))));
			pdu.add(new VariableBinding(new OID(TRAP_OID + "0.2"), new OctetString(localIp == null ? "" : localIp)));
			getSnmp().send(pdu, target);
			if (logger != null)
				logger.debug("Trap " + trap.getTrapCode() + " sent to " + destination);
			return true;
		} catch (Throwable t) {
			if (logger != null)
				logger.error("Unable to send trap " + trap.getTrapCode() + " to " + destination + ": " + t);
			return false;
		}
	}
}
