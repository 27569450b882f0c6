/*
 * Extends the legacy device bean with the siku device's gate output address and sector, input and
 * output limits, online modality, port, type code with their display strings and two flags. It
 * encodes them into a ByteStore after the parent's bytes. marshal, unmarshal and getBeanSize must
 * agree on one field order and one byte count.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.PeriodicalTimerSettings;

/**
 * Bean of siku objects.
 */
public class SikuBean extends LegacyDeviceBean {

	static final long serialVersionUID = -1000627861120249370L;

	/** Bean type of these devices. */
	public static final short TYPE = 222;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1 + 4 + 4 + 1 + 2 * 64 + 4 + 1 + 2 * 64 + 1 + 1;

	private byte gateOutAddr;
	private byte gateOutSec;
	private int maxInput;
	private int maxOutput;
	private byte onlineModality;
	private String onlineModalityToString = "";
	private int port;
	/**
	 * Kept in memory only: marshal and unmarshal do not write or read it, and SIZE does not count
	 * it.
	 */
	private PeriodicalTimerSettings transactionSettings;
	private byte typo;
	private String typoString = "";
	private boolean notChecksum;
	private boolean sendConfiguration;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// Parent size plus SIZE, 274 here: six one-byte values, three ints and two 64-character
		// strings counted as 2 * 64 bytes each.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// Parent fields go first, so unmarshal can read them back with super.unmarshal before
		// reading this class's own fields.
		super.marshal(store);
		store.putByte(gateOutAddr);
		store.putByte(gateOutSec);
		store.putInt(maxInput);
		store.putInt(maxOutput);
		store.putByte(onlineModality);
		// The string is written into a 64-character slot, so the byte count stays fixed whatever
		// its length.
		store.putString(onlineModalityToString, 64);
		store.putInt(port);
		store.putByte(typo);
		store.putString(typoString, 64);
		store.putBoolean(notChecksum);
		store.putBoolean(sendConfiguration);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		gateOutAddr = store.getByte();
		gateOutSec = store.getByte();
		maxInput = store.getInt();
		maxOutput = store.getInt();
		onlineModality = store.getByte();
		// Reads in the same order marshal wrote. The 64-character field is trimmed, so blanks
		// around the stored text are dropped.
		onlineModalityToString = store.getString(64).trim();
		port = store.getInt();
		typo = store.getByte();
		typoString = store.getString(64).trim();
		notChecksum = store.getBoolean();
		sendConfiguration = store.getBoolean();
	}

	public byte getGateOutAddr() {
		return gateOutAddr;
	}

	public void setGateOutAddr(byte gateOutAddr) {
		this.gateOutAddr = gateOutAddr;
	}

	public byte getGateOutSec() {
		return gateOutSec;
	}

	public void setGateOutSec(byte gateOutSec) {
		this.gateOutSec = gateOutSec;
	}

	public int getMaxInput() {
		return maxInput;
	}

	public int getMaxOutput() {
		return maxOutput;
	}

	public byte getOnlineModality() {
		return onlineModality;
	}

	public void setOnlineModality(byte onlineModality) {
		this.onlineModality = onlineModality;
	}

	public String getOnlineModalityToString() {
		return onlineModalityToString;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public PeriodicalTimerSettings getTransactionSettings() {
		return transactionSettings;
	}

	public byte getTypo() {
		return typo;
	}

	public void setTypo(byte typo) {
		this.typo = typo;
	}

	public String getTypoString() {
		return typoString;
	}

	public boolean isNotChecksum() {
		return notChecksum;
	}

	public boolean isSendConfiguration() {
		return sendConfiguration;
	}

	public void setSendConfiguration(boolean sendConfiguration) {
		this.sendConfiguration = sendConfiguration;
	}
}
