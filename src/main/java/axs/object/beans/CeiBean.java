package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of cei objects.
 */
public class CeiBean extends AxsBean {

	static final long serialVersionUID = 723738083541849237L;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 4 + 4 + 4 + 2 + 2 * 64 + 4 + 4 + 4 + 4 + 4 + 1;

	private int ceiAddress;
	private int checkTimeoutMinutes;
	private int completeRequestStatusTimeoutMinutes;
	private int connectionErrorTimeoutSeconds;
	private int connectionTimeoutSeconds;
	private int dateTimeTimeoutMinutes;
	private short elementNumber;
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
		elementNumber = store.getShort();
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

	public void setCeiAddress(int ceiAddress) {
		this.ceiAddress = ceiAddress;
	}

	public int getCheckTimeoutMinutes() {
		return checkTimeoutMinutes;
	}

	public void setCheckTimeoutMinutes(int checkTimeoutMinutes) {
		this.checkTimeoutMinutes = checkTimeoutMinutes;
	}

	public int getCompleteRequestStatusTimeoutMinutes() {
		return completeRequestStatusTimeoutMinutes;
	}

	public void setCompleteRequestStatusTimeoutMinutes(int completeRequestStatusTimeoutMinutes) {
		this.completeRequestStatusTimeoutMinutes = completeRequestStatusTimeoutMinutes;
	}

	public int getConnectionErrorTimeoutSeconds() {
		return connectionErrorTimeoutSeconds;
	}

	public void setConnectionErrorTimeoutSeconds(int connectionErrorTimeoutSeconds) {
		this.connectionErrorTimeoutSeconds = connectionErrorTimeoutSeconds;
	}

	public int getConnectionTimeoutSeconds() {
		return connectionTimeoutSeconds;
	}

	public void setConnectionTimeoutSeconds(int connectionTimeoutSeconds) {
		this.connectionTimeoutSeconds = connectionTimeoutSeconds;
	}

	public int getDateTimeTimeoutMinutes() {
		return dateTimeTimeoutMinutes;
	}

	public void setDateTimeTimeoutMinutes(int dateTimeTimeoutMinutes) {
		this.dateTimeTimeoutMinutes = dateTimeTimeoutMinutes;
	}

	public short getElementNumber() {
		return elementNumber;
	}

	public void setElementNumber(short elementNumber) {
		this.elementNumber = elementNumber;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip == null ? "" : ip;
	}

	public int getMessageRetries() {
		return messageRetries;
	}

	public void setMessageRetries(int messageRetries) {
		this.messageRetries = messageRetries;
	}

	public int getPacketTimeoutSeconds() {
		return packetTimeoutSeconds;
	}

	public void setPacketTimeoutSeconds(int packetTimeoutSeconds) {
		this.packetTimeoutSeconds = packetTimeoutSeconds;
	}

	public int getPartialRequestStatusTimeoutMinutes() {
		return partialRequestStatusTimeoutMinutes;
	}

	public void setPartialRequestStatusTimeoutMinutes(int partialRequestStatusTimeoutMinutes) {
		this.partialRequestStatusTimeoutMinutes = partialRequestStatusTimeoutMinutes;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getReplyTimeoutSeconds() {
		return replyTimeoutSeconds;
	}

	public void setReplyTimeoutSeconds(int replyTimeoutSeconds) {
		this.replyTimeoutSeconds = replyTimeoutSeconds;
	}

	public boolean isSendCommandResult() {
		return sendCommandResult;
	}

	public void setSendCommandResult(boolean sendCommandResult) {
		this.sendCommandResult = sendCommandResult;
	}
}
