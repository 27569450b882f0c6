package axs.db.util.snmp;

import axs.interfaces.Debugger;

import org.snmp4j.CommandResponder;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import java.io.IOException;

/**
 * Receives SNMP traps and notifications (v1, v2c and v3) on local UDP addresses ("ip/port") and
 * hands them to a responder.
 */
public class SnmpClient {

	/** Authentication protocols, by code: 0 none, 1 MD5, 2 SHA. */
	private static final OID[] AUTH = { null, AuthMD5.ID, AuthSHA.ID };

	/** Privacy protocols, by code: 0 none, 1 DES, 2 AES-128. */
	private static final OID[] PRIV = { null, PrivDES.ID, PrivAES128.ID };

	private final Snmp snmp;

	private final USM usm;

	private final Debugger logger;

	/**
	 * @param engineId the SNMPv3 engine id of the client, or null for a local one
	 */
	public SnmpClient(CommandResponder responder, String trapAddress, String notificationAddress, byte[] engineId, Debugger logger)
			throws IOException {
		this.logger = logger;
		MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
		// When no engine id is given, a local one is generated, and engine boots start at 0. The
		// USM is registered in the process-wide SecurityModels instance.
		usm = new USM(SecurityProtocols.getInstance().addDefaultProtocols(),
				new OctetString(engineId == null ? MPv3.createLocalEngineID() : engineId), 0);
		SecurityModels.getInstance().addSecurityModel(usm);
		// All three message models are added so v1, v2c and v3 messages are all accepted on the
		// same ports.
		dispatcher.addMessageProcessingModel(new MPv1());
		dispatcher.addMessageProcessingModel(new MPv2c());
		dispatcher.addMessageProcessingModel(new MPv3(usm));
		snmp = new Snmp(dispatcher);
		// Addresses are "ip/port", as parsed by UdpAddress.
		snmp.addTransportMapping(new DefaultUdpTransportMapping(new UdpAddress(trapAddress)));
		// A second mapping is added only for a distinct address, so the same port is never bound
		// twice.
		if (notificationAddress != null && !notificationAddress.equals(trapAddress))
			snmp.addTransportMapping(new DefaultUdpTransportMapping(new UdpAddress(notificationAddress)));
		snmp.addCommandResponder(responder);
		// Listening starts only after all mappings and the responder are in place.
		snmp.listen();
		if (logger != null)
			logger.debug("SNMP client listening on " + trapAddress + " and " + notificationAddress);
	}

	private static OID protocol(OID[] table, int code) {
		// Code 0 and out-of-range codes both give no protocol.
		return code > 0 && code < table.length ? table[code] : null;
	}

	/**
	 * Adds the SNMPv3 user whose messages are accepted (protocol codes: see AUTH and PRIV).
	 */
	public void addUsmUser(String securityName, int authProtocol, String authPass, int privProtocol, String privPass) {
		OID auth = protocol(AUTH, authProtocol);
		// Without authentication, privacy is dropped: SNMPv3 has no privacy-only level.
		OID priv = auth == null ? null : protocol(PRIV, privProtocol);
		OctetString name = new OctetString(securityName);
		// Passphrases are given only with their protocol, so a pass passed for an unset protocol
		// is ignored.
		usm.addUser(name, new UsmUser(name, auth, auth == null ? null : new OctetString(authPass), priv,
				priv == null ? null : new OctetString(privPass)));
	}

	/**
	 * Stops listening.
	 */
	public void stop() {
		try {
			// Closing releases the UDP ports. A failure is only logged.
			snmp.close();
		} catch (IOException e) {
			if (logger != null)
				logger.error("Unable to close the SNMP client: " + e);
		}
	}
}
