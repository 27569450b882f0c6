/*
 * Adds the CEI link settings to the IOXBean layout: address, element number, IP and port, retry
 * count, a command-result flag and several timeouts, some in minutes and some in seconds. marshal
 * appends them after the superclass's bytes, unmarshal reads them back in the same order, and
 * getBeanSize adds 175 bytes. The class has only getters, so within it the values change only
 * through unmarshal.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of cei objects: the CEI link of the security panels (SEC) that speak it.
 */
public class CeiBean extends IOXBean {

	static final long serialVersionUID = 723738083541849237L;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 4 + 4 + 4 + 2 + 2 * 64 + 4 + 4 + 4 + 4 + 4 + 1;

	/**
	 * The order of these fields in marshal and unmarshal defines the byte layout. Adding a field
	 * means changing both methods at the same position and updating SIZE.
	 */
	private int ceiAddress;
	private int checkTimeoutMinutes;
	private int completeRequestStatusTimeoutMinutes;
	private int connectionErrorTimeoutSeconds;
	private int connectionTimeoutSeconds;
	private int dateTimeTimeoutMinutes;
	private short elementNumber;
	/**
	 * Held as text in a fixed 64-character field (2*64 bytes in SIZE). It starts empty and is
	 * never null after unmarshal.
	 */
	private String ip = "";
	private int messageRetries;
	private int packetTimeoutSeconds;
	private int partialRequestStatusTimeoutMinutes;
	private int port;
	private int replyTimeoutSeconds;
	private boolean sendCommandResult;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(ceiAddress);
		store.putInt(checkTimeoutMinutes);
		store.putInt(completeRequestStatusTimeoutMinutes);
		store.putInt(connectionErrorTimeoutSeconds);
		store.putInt(connectionTimeoutSeconds);
		store.putInt(dateTimeTimeoutMinutes);
		store.putShort(elementNumber);
		store.putString(ip, 64);
		store.putInt(messageRetries);
		store.putInt(packetTimeoutSeconds);
		store.putInt(partialRequestStatusTimeoutMinutes);
		store.putInt(port);
		store.putInt(replyTimeoutSeconds);
		store.putBoolean(sendCommandResult);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		ceiAddress = store.getInt();
		checkTimeoutMinutes = store.getInt();
		completeRequestStatusTimeoutMinutes = store.getInt();
		connectionErrorTimeoutSeconds = store.getInt();
		connectionTimeoutSeconds = store.getInt();
		dateTimeTimeoutMinutes = store.getInt();
		// elementNumber is the only short and takes 2 bytes; reading it as an int would shift
		// every later field.
		elementNumber = store.getShort();
		// trim() removes leading and trailing whitespace read from the fixed field.
		ip = store.getString(64).trim();
		messageRetries = store.getInt();
		packetTimeoutSeconds = store.getInt();
		partialRequestStatusTimeoutMinutes = store.getInt();
		port = store.getInt();
		replyTimeoutSeconds = store.getInt();
		sendCommandResult = store.getBoolean();
	}

	public int getCeiAddress() {
		return ceiAddress;
	}

	public int getCheckTimeoutMinutes() {
		return checkTimeoutMinutes;
	}

	public int getCompleteRequestStatusTimeoutMinutes() {
		return completeRequestStatusTimeoutMinutes;
	}

	public int getConnectionErrorTimeoutSeconds() {
		return connectionErrorTimeoutSeconds;
	}

	public int getConnectionTimeoutSeconds() {
		return connectionTimeoutSeconds;
	}

	public int getDateTimeTimeoutMinutes() {
		return dateTimeTimeoutMinutes;
	}

	public short getElementNumber() {
		return elementNumber;
	}

	public String getIp() {
		return ip;
	}

	public int getMessageRetries() {
		return messageRetries;
	}

	public int getPacketTimeoutSeconds() {
		return packetTimeoutSeconds;
	}

	public int getPartialRequestStatusTimeoutMinutes() {
		return partialRequestStatusTimeoutMinutes;
	}

	public int getPort() {
		return port;
	}

	public int getReplyTimeoutSeconds() {
		return replyTimeoutSeconds;
	}

	public boolean isSendCommandResult() {
		return sendCommandResult;
	}
}
