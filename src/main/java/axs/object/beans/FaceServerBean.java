/*
 * Serves as the base for face server beans. It holds an address string of up to 40 characters and
 * a port, appended after the AxsBean bytes, and subclasses append their own fields after these.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Face Server objects.
 */
public class FaceServerBean extends AxsBean {

	static final long serialVersionUID = 1091807776015583671L;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 40 + 4;

	private String ipAddress = "";
	private int port;

	@Override
	public int getBeanSize() {
		// SIZE reserves 2 * 40 = 80 bytes for the address plus 4 for the port, giving 84.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putString(ipAddress, 40);
		store.putInt(port);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// trim() removes leading and trailing whitespace from the fixed-width field.
		ipAddress = store.getString(40).trim();
		port = store.getInt();
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress == null ? "" : ipAddress;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
}
