package axs.object.status;

import java.io.Serializable;

/**
 * What the server needs to know of the status of a bean type: the description of its bits.
 */
public final class ServerMetaData implements Serializable {

	static final long serialVersionUID = -2071785573690532781L;

	/** Meta data of a type without status. */
	public static final ServerMetaData EMPTY_META_DATA = new ServerMetaData((short) 0, new StatusInfo[0]);

	private final short type;
	private final StatusInfo[] info;

	public ServerMetaData(short type, StatusInfo[] info) {
		this.type = type;
		// A null array becomes an empty one, so isEmpty and getInfo never meet null. The clone is
		// shallow, so the StatusInfo entries stay shared with the caller.
		this.info = info == null ? new StatusInfo[0] : info.clone();
	}

	public short getType() {
		return type;
	}

	public StatusInfo[] getInfo() {
		// This is a fresh array, but the entries are the same objects, so setEnabled on one is
		// seen here.
		return info.clone();
	}

	public boolean isEmpty() {
		return info.length == 0;
	}
}
