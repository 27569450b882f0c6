package axs.field.bridge.sec.sia;

import axs.field.bridge.security.SEC;
import axs.interfaces.ExtendedDebugger;
import axs.util.exception.InvalidParametersException;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.properties.Properties;
import axs.util.thread.BaseService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A receiver of SIA packets from the panels: each account is served to the SECs registered for
 * it. A valid packet of a registered account is handed to its SECs (a message of code CODE that
 * holds the packet) and acknowledged; one of an unknown account is answered DUH; an invalid one
 * is dropped. Ports are read from sia.properties.
 */
public abstract class SecServer extends BaseService {

	/** Code of the message that brings a received packet to a SEC. */
	public static final int CODE = 983072;

	/** Size of the receive buffer. */
	protected static final int MAX_PACKET = SiaPacket.MAX_PACKET_LENGHT;

	protected final ExtendedDebugger debugger = Logger.getDebugger("Sia");

	/**
	 * Guarded by its own monitor. The lists never leave it; get hands out copies.
	 */
	private final Map<String, List<SEC>> accounts = new HashMap<String, List<SEC>>();

	private static final Properties PROPS = new Properties("sia.properties", false, false);

	protected static Properties props() {
		return PROPS;
	}

	/**
	 * Registers the SEC for the account (pkey tells the SEC's own key for the account).
	 */
	public final void put(String accountNo, int pkey, SEC sec) {
		synchronized (accounts) {
			List<SEC> list = accounts.get(accountNo);
			if (list == null) {
				accounts.put(accountNo, list = new ArrayList<SEC>());
			}
			// Removing first keeps each SEC once per account; registering again moves it to the
			// end.
			remove(list, sec);
			list.add(sec);
		}
		debugger.debug(getName() + ": REGISTERED " + accountNo + "(" + pkey + ") FOR " + sec);
	}

	public final void remove(String accountNo, SEC sec) {
		synchronized (accounts) {
			List<SEC> list = accounts.get(accountNo);
			if (list != null) {
				remove(list, sec);
				// Empty lists are dropped so isEmpty is true once no SEC remains.
				if (list.isEmpty()) {
					accounts.remove(accountNo);
				}
			}
		}
		debugger.debug(getName() + ": UNREGISTERED " + accountNo + " FOR " + sec);
	}

	private static void remove(List<SEC> list, SEC sec) {
		for (int i = list.size() - 1; i >= 0; i--) {
			// Compared by identity, not equals; backward iteration keeps indexes valid while
			// removing.
			if (list.get(i) == sec) {
				list.remove(i);
			}
		}
	}

	public final boolean isEmpty() {
		synchronized (accounts) {
			return accounts.isEmpty();
		}
	}

	private List<SEC> get(String accountNo) {
		synchronized (accounts) {
			List<SEC> list = accounts.get(accountNo);
			// A copy, so SECs are sent messages outside the lock while registrations may change.
			return list == null ? null : new ArrayList<SEC>(list);
		}
	}

	/**
	 * Handles a received frame (LF ... CR); the reply frame, null when none is due.
	 */
	protected final byte[] handle(byte[] data, int offset, int length, String from) {
		final SiaPacket packet;
		try {
			packet = new SiaPacket(data, offset, length);
		} catch (InvalidParametersException | RuntimeException e) {
			debugger.error(getName() + ": INVALID PACKET FROM " + from + ": " + e);
			return null;
		}
		List<SEC> list = get(packet.getAcct());
		if (list == null || list.isEmpty()) {
			debugger.error(getName() + ": UNKNOWN ACCOUNT FROM " + from + ": " + packet);
			return new SiaPacket.Duh(packet).toArray();
		}
		debugger.debug(getName() + ": RECEIVED FROM " + from + ": " + packet);
		for (SEC sec : list) {
			// Every SEC of the account gets its own message around the same packet object.
			sec.enque(new Message(CODE, this, packet));
		}
		// The acknowledgement follows enqueueing, not the SECs' handling of the packet.
		return new SiaPacket.Ack(packet).toArray();
	}
}
