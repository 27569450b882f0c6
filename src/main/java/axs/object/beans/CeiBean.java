package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of cei objects.
 */
public class CeiBean extends AxsBean {

	static final long serialVersionUID = 723738083541849237L;

	/** Bytes written by this class. */
	private static final int SIZE = 40 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 1;

	private String ceiAddress = "";
	private int checkTimeoutMinutes;
	private int completeRequestStatusTimeoutMinutes;
	private int connectionErrorTimeoutSeconds;
	private int connectionTimeoutSeconds;
	private int dateTimeTimeoutMinutes;
	private int elementNumber;
	private int ip;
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
		store.putString(ceiAddress, 40);
		store.putInt(checkTimeoutMinutes);
		store.putInt(completeRequestStatusTimeoutMinutes);
		store.putInt(connectionErrorTimeoutSeconds);
		store.putInt(connectionTimeoutSeconds);
		store.putInt(dateTimeTimeoutMinutes);
		store.putInt(elementNumber);
		store.putInt(ip);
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
		ceiAddress = store.getString(40).trim();
		checkTimeoutMinutes = store.getInt();
		completeRequestStatusTimeoutMinutes = store.getInt();
		connectionErrorTimeoutSeconds = store.getInt();
		connectionTimeoutSeconds = store.getInt();
		dateTimeTimeoutMinutes = store.getInt();
		elementNumber = store.getInt();
		ip = store.getInt();
		messageRetries = store.getInt();
		packetTimeoutSeconds = store.getInt();
		partialRequestStatusTimeoutMinutes = store.getInt();
		port = store.getInt();
		replyTimeoutSeconds = store.getInt();
		sendCommandResult = store.getBoolean();
	}

	public String getCeiAddress() {
		return ceiAddress;
	}

	public void setCeiAddress(String ceiAddress) {
		this.ceiAddress = ceiAddress == null ? "" : ceiAddress;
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

	public int getElementNumber() {
		return elementNumber;
	}

	public void setElementNumber(int elementNumber) {
		this.elementNumber = elementNumber;
	}

	public int getIp() {
		return ip;
	}

	public void setIp(int ip) {
		this.ip = ip;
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
