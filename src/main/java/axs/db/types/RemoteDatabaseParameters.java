package axs.db.types;

import java.io.Serializable;

/**
 * Where a remote database is: host, owner (kind of database, e.g. "FM"), database id, RMI port and
 * socket type, and whether it is opened at once.
 */
public class RemoteDatabaseParameters implements Serializable {

	static final long serialVersionUID = 5150834119880938545L;

	private final String ip;

	private final String applicationOwner;

	/**
	 * Not final: setDatabaseId changes equals and hashCode, so it must not change while the object
	 * is a map or set key.
	 */
	private int databaseId;

	private final int databasePort;

	private final int socketType;

	private final boolean autoOpen;

	public RemoteDatabaseParameters(String ip, String applicationOwner, int databaseId, int databasePort, int socketType, boolean autoOpen) {
		this.ip = ip;
		this.applicationOwner = applicationOwner;
		this.databaseId = databaseId;
		this.databasePort = databasePort;
		this.socketType = socketType;
		this.autoOpen = autoOpen;
	}

	public String getIp() {
		return ip;
	}

	public String getApplicationOwner() {
		return applicationOwner;
	}

	public int getDatabaseId() {
		return databaseId;
	}

	public void setDatabaseId(int databaseId) {
		this.databaseId = databaseId;
	}

	public int getDatabasePort() {
		return databasePort;
	}

	public int getSocketType() {
		return socketType;
	}

	public boolean isAutoOpen() {
		return autoOpen;
	}

	/**
	 * Two parameters are equal when they name the same database at the same place.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof RemoteDatabaseParameters))
			return false;
		RemoteDatabaseParameters p = (RemoteDatabaseParameters) o;
		// String.valueOf makes a null ip or owner compare as "null"; socketType and autoOpen are
		// not compared.
		return databaseId == p.databaseId && databasePort == p.databasePort && String.valueOf(ip).equals(String.valueOf(p.ip))
				&& String.valueOf(applicationOwner).equals(String.valueOf(p.applicationOwner));
	}

	public int hashCode() {
		// The owner is left out of the hash, which still agrees with equals, since equal objects
		// share ip, id and port.
		return 31 * (31 * String.valueOf(ip).hashCode() + databaseId) + databasePort;
	}

	public String toString() {
		return applicationOwner + "#" + databaseId + "@" + ip + ":" + databasePort + (socketType == 0 ? "" : "/" + socketType)
				+ (autoOpen ? "" : " (not auto open)");
	}
}
