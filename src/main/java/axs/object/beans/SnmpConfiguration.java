/*
 * Holds the SNMP settings of a module: whether traps and agent queries are on, the trap and
 * notification receive ports, and the receiver's credentials in a nested Auth. It copies all of
 * them to and from a ByteStore in a fixed layout. copyTo and set walk the same fields in the same
 * order, and the outer class hands the tail of the layout to Auth. So SIZE is the outer fields
 * plus Auth.SIZE: 1 + 1 + 4 + 4 + 259 = 269 bytes.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;

/**
 * SNMP settings of a field module: the agent, the ports traps and notifications are received on and the credentials of the receiver.
 */
public class SnmpConfiguration implements DbTypes, Cloneable, java.io.Serializable {

	static final long serialVersionUID = -578924409769737857L;

	/** Bytes written by copyTo. */
	public static final int SIZE = 1 + 1 + 4 + 4 + Auth.SIZE;

	private boolean active = false;
	private boolean navigationActive = false;
	/**
	 * Defaults to 162, the standard SNMP trap port, until set replaces it with the stored value.
	 */
	private int trapReceivePort = 162;
	private int notificationReceivePort = 10162;
	private Auth receiverAuth = new Auth();

	@Override
	public void copyTo(ByteStore store) {
		store.putBoolean(active);
		store.putBoolean(navigationActive);
		store.putInt(trapReceivePort);
		store.putInt(notificationReceivePort);
		// Auth's bytes follow the four outer fields, and set must read them from this same
		// position.
		receiverAuth.copyTo(store);
	}

	@Override
	public void set(ByteStore store) {
		active = store.getBoolean();
		navigationActive = store.getBoolean();
		trapReceivePort = store.getInt();
		notificationReceivePort = store.getInt();
		receiverAuth.set(store);
	}

	@Override
	public SnmpConfiguration clone() {
		try {
			SnmpConfiguration copy = (SnmpConfiguration) super.clone();
			// Auth changes in place through set(ByteStore), so the copy gets its own instance.
			// Without it, loading into a clone's credentials would also change the original's.
			copy.receiverAuth = receiverAuth.clone();
			return copy;
		}
		catch (CloneNotSupportedException e) {
			// Cannot happen because the class implements Cloneable, so it is raised as an error
			// rather than a checked exception.
			throw new InternalError(e.toString());
		}
	}

	/** true when traps are sent and received */
	public boolean isActive() {
		return active;
	}

	/** true when the agent answers queries */
	public boolean isNavigationActive() {
		return navigationActive;
	}

	public int getTrapReceivePort() {
		return trapReceivePort;
	}

	public int getNotificationReceivePort() {
		return notificationReceivePort;
	}

	public Auth getReceiverAuth() {
		return receiverAuth;
	}

	/** Credentials of an SNMP party: version 1 or 2 use the community, version 3 the user security. */
	public static class Auth implements DbTypes, Cloneable, java.io.Serializable {

		static final long serialVersionUID = -5177302155092163012L;

		/** Bytes written by copyTo. */
		public static final int SIZE = 1 + 2 * 32 + 2 * 32 + 1 + 2 * 32 + 1 + 2 * 32;

		/** Protocol code meaning none, for authentication and privacy. */
		public static final int NONE = 0;

		/**
		 * By default the credentials use version 2 with a community name, while the version 3
		 * security name and passphrases stay empty and both protocols are NONE.
		 */
		private int snmpVersion = 2;
		private String communityName = "public";
		private String securityName = "";
		private int authProtocol = NONE;
		private String authPass = "";
		private int privProtocol = NONE;
		private String privPass = "";

		@Override
		public void copyTo(ByteStore store) {
			// The version and protocol codes are narrowed to one byte each, so only values from
			// -128 to 127 survive a round trip.
			store.putByte((byte) snmpVersion);
			store.putString(communityName, 32);
			store.putString(securityName, 32);
			store.putByte((byte) authProtocol);
			store.putString(authPass, 32);
			store.putByte((byte) privProtocol);
			store.putString(privPass, 32);
		}

		@Override
		public void set(ByteStore store) {
			// The byte is sign-extended back to int. Each 32-character string after it is trimmed,
			// so surrounding blanks are dropped.
			snmpVersion = store.getByte();
			communityName = store.getString(32).trim();
			securityName = store.getString(32).trim();
			authProtocol = store.getByte();
			authPass = store.getString(32).trim();
			privProtocol = store.getByte();
			privPass = store.getString(32).trim();
		}

		@Override
		public Auth clone() {
			try {
				// A shallow copy is enough because every field is an int or an immutable string.
				return (Auth) super.clone();
			}
			catch (CloneNotSupportedException e) {
				throw new InternalError(e.toString());
			}
		}

		public int getSnmpVersion() {
			return snmpVersion;
		}

		public String getCommunityName() {
			return communityName;
		}

		public String getSecurityName() {
			return securityName;
		}

		public int getAuthProtocol() {
			return authProtocol;
		}

		public String getAuthPass() {
			return authPass;
		}

		public int getPrivProtocol() {
			return privProtocol;
		}

		public String getPrivPass() {
			return privPass;
		}
	}
}
