/*
 * Builds the single record of Chorus table 1 from settings that callers fill through setters and
 * the in-place function keys. BaseConfTable.getRecord allocates RECORD_SIZE bytes, and
 * copyRecordTo writes into them in a fixed order: the card and plant fields, the relay and timing
 * bytes, a flag byte and the display timeout, then each serial line, then the ten keys. Setters
 * for serial lines ignore line numbers other than 0 and 1.
 */
package axs.object.beans.chorus;

import axs.util.ByteStore;

/**
 * Chorus table 1: card reading, relays, timings, serial line and function keys of the terminal.
 */
public class Conftab1 extends BaseConfTable {

	static final long serialVersionUID = 3398116742908131203L;

	/** Main serial line of the terminal. */
	public static final int SERIAL_LINE_MAIN = 0;
	/** Serial lines of the terminal. */
	public static final int SERIAL_LINES = 2;
	/** Function keys of the terminal. */
	public static final int FUNCTION_KEYS = 10;

	private static final int PLANT_CODE_LENGTH = 8;
	/**
	 * Each serial line takes 6 bytes (an int baud rate, a data-bits byte and a parity byte), and
	 * each key takes FKey.SIZE bytes. That gives 21 + 8 + 2 × 6 + 10 × 3 = 71.
	 */
	private static final int RECORD_SIZE = 21 + PLANT_CODE_LENGTH + SERIAL_LINES * 6 + FUNCTION_KEYS * FKey.SIZE;

	/** A function key: what pressing it does and the reason or enquiry code it carries. */
	public static class FKey implements java.io.Serializable {

		static final long serialVersionUID = -2215390640542112350L;

		/**
		 * One type byte plus the two-byte short that copyTo writes for the code.
		 */
		static final int SIZE = 3;

		public static final byte TYPE_DISABLED = 0;
		public static final byte TYPE_REASON = 4;
		public static final byte TYPE_ARBITRARY_REASON = 5;
		public static final byte TYPE_SWIPE_CONVERSION = 6;
		public static final byte TYPE_NONE = 7;
		public static final byte TYPE_ENQUIRY = 8;
		public static final byte TYPE_LOCAL_ENQUIRY = 9;

		/**
		 * A new key is disabled with code 0. Every setter sets both the type and the code, so no
		 * code from an earlier type is left behind.
		 */
		private byte type = TYPE_DISABLED;
		private int reasonEnquiryCode;

		public byte getType() {
			return type;
		}

		/** @return the reason position or the enquiry code of the key */
		public int getReasonEnquiryCode() {
			return reasonEnquiryCode;
		}

		public void setReason(int reasonPosition) {
			type = TYPE_REASON;
			reasonEnquiryCode = reasonPosition;
		}

		public void setEnquiry(int enquiryCode) {
			type = TYPE_ENQUIRY;
			reasonEnquiryCode = enquiryCode;
		}

		public void setLocalEnquiry() {
			type = TYPE_LOCAL_ENQUIRY;
			reasonEnquiryCode = 0;
		}

		public void setArbitraryReason() {
			type = TYPE_ARBITRARY_REASON;
			reasonEnquiryCode = 0;
		}

		/** The key switches the swipe conversion when enabled, else does nothing. */
		public void setSwipeConversion(boolean enabled) {
			// Turning swipe conversion off gives TYPE_NONE (7), not TYPE_DISABLED (0).
			type = enabled ? TYPE_SWIPE_CONVERSION : TYPE_NONE;
			reasonEnquiryCode = 0;
		}

		public void setDisabled() {
			type = TYPE_DISABLED;
			reasonEnquiryCode = 0;
		}

		/**
		 * The code is narrowed to a short, so values above 32767 wrap: 40000 is sent as -25536.
		 */
		void copyTo(ByteStore store) {
			store.putByte(type);
			store.putShort((short) reasonEnquiryCode);
		}

		@Override
		public String toString() {
			return "FKey[type=" + type + ",code=" + reasonEnquiryCode + "]";
		}
	}

	private byte badgeLength;
	private byte cardCodeLength;
	private byte cardCodePosition;
	private byte displayCardCodeLength;
	private byte displayCardCodeLengthPosition;
	private String plantCode = "";
	private byte plantCodePosition;
	private byte alarmRele;
	private byte entryRele;
	private byte exitRele;
	private byte layoutDisplay;
	private byte openGatePulseTime;
	private byte padNumberToHost;
	private byte readerType;
	private byte repeatedSwipeControl;
	private byte sendTokenTime;
	private byte swipeFilterTime;
	private byte transitTimeout;
	private byte waitAckTime;
	private boolean remoteEnquiry;
	private boolean batchTransaction;
	private boolean realTimeTransaction;
	private int timeoutDisplayCode;
	/**
	 * Both serial lines default to 9600 baud and 8 data bits; parity defaults to 0.
	 */
	private final int[] baudRate = { 9600, 9600 };
	private final byte[] dataBits = { 8, 8 };
	private final byte[] parity = new byte[SERIAL_LINES];
	private final FKey[] functionKeys = new FKey[FUNCTION_KEYS];

	/**
	 * Fills every slot with a disabled key, so copyRecordTo and callers of getFunctionKeys find an
	 * FKey in each slot.
	 */
	public Conftab1() {
		for (int i = 0; i < FUNCTION_KEYS; i++) {
			functionKeys[i] = new FKey();
		}
	}

	@Override
	public byte getTableCode() {
		return 1;
	}

	@Override
	public int getRecordNumber() {
		return 1;
	}

	@Override
	protected int getRecordSize() {
		return RECORD_SIZE;
	}

	@Override
	protected void copyRecordTo(int index, ByteStore store) {
		store.putByte(badgeLength);
		store.putByte(cardCodeLength);
		store.putByte(cardCodePosition);
		store.putByte(displayCardCodeLength);
		store.putByte(displayCardCodeLengthPosition);
		// Written with a fixed width of PLANT_CODE_LENGTH, the space RECORD_SIZE reserves for it,
		// so the fields after it keep their offsets.
		store.putByteString(plantCode, PLANT_CODE_LENGTH);
		store.putByte(plantCodePosition);
		store.putByte(alarmRele);
		store.putByte(entryRele);
		store.putByte(exitRele);
		store.putByte(layoutDisplay);
		store.putByte(openGatePulseTime);
		store.putByte(padNumberToHost);
		store.putByte(readerType);
		store.putByte(repeatedSwipeControl);
		store.putByte(sendTokenTime);
		store.putByte(swipeFilterTime);
		store.putByte(transitTimeout);
		store.putByte(waitAckTime);
		// Packs the three switches into one byte: bit 0 is remote enquiry, bit 1 is batch and bit
		// 2 is real time. Remote enquiry with real time gives 1 | 4 = 5.
		store.putByte((byte) ((remoteEnquiry ? 1 : 0) | (batchTransaction ? 2 : 0) | (realTimeTransaction ? 4 : 0)));
		// The int is narrowed to a byte, so 300 seconds would be sent as 44.
		store.putByte((byte) timeoutDisplayCode);
		for (int i = 0; i < SERIAL_LINES; i++) {
			store.putInt(baudRate[i]);
			store.putByte(dataBits[i]);
			store.putByte(parity[i]);
		}
		for (FKey k : functionKeys) {
			k.copyTo(store);
		}
	}

	/**
	 * Guards the two-entry line arrays; the setters that use it do nothing for other line numbers.
	 */
	private static boolean isLine(int line) {
		return line >= 0 && line < SERIAL_LINES;
	}

	public void setBaudRateLine(int line, int rate) {
		if (isLine(line)) {
			baudRate[line] = rate;
		}
	}

	public void setLineParams(int line, int bits, int parityCode) {
		if (isLine(line)) {
			dataBits[line] = (byte) bits;
			parity[line] = (byte) parityCode;
		}
	}

	/** @return the function keys, which callers configure in place */
	public FKey[] getFunctionKeys() {
		return functionKeys;
	}

	public void setBadgeLength(byte badgeLength) {
		this.badgeLength = badgeLength;
	}

	public void setCardCodeLength(byte cardCodeLength) {
		this.cardCodeLength = cardCodeLength;
	}

	public void setCardCodePosition(byte cardCodePosition) {
		this.cardCodePosition = cardCodePosition;
	}

	public void setDisplayCardCodeLength(byte displayCardCodeLength) {
		this.displayCardCodeLength = displayCardCodeLength;
	}

	public void setDisplayCardCodeLengthPosition(byte displayCardCodeLengthPosition) {
		this.displayCardCodeLengthPosition = displayCardCodeLengthPosition;
	}

	public void setPlantCode(String plantCode) {
		// Null becomes an empty string, so copyRecordTo always has a string to write.
		this.plantCode = plantCode == null ? "" : plantCode;
	}

	public void setPlantCodePosition(byte plantCodePosition) {
		this.plantCodePosition = plantCodePosition;
	}

	public void setAlarmRele(byte alarmRele) {
		this.alarmRele = alarmRele;
	}

	public void setEntryRele(byte entryRele) {
		this.entryRele = entryRele;
	}

	public void setExitRele(byte exitRele) {
		this.exitRele = exitRele;
	}

	public void setLayoutDisplay(byte layoutDisplay) {
		this.layoutDisplay = layoutDisplay;
	}

	public void setOpenGatePulseTime(byte openGatePulseTime) {
		this.openGatePulseTime = openGatePulseTime;
	}

	public void setPadNumberToHost(byte padNumberToHost) {
		this.padNumberToHost = padNumberToHost;
	}

	public void setReaderType(byte readerType) {
		this.readerType = readerType;
	}

	public void setRepeatedSwipeControl(byte repeatedSwipeControl) {
		this.repeatedSwipeControl = repeatedSwipeControl;
	}

	public void setSendTokenTime(byte sendTokenTime) {
		this.sendTokenTime = sendTokenTime;
	}

	public void setSwipeFilterTime(byte swipeFilterTime) {
		this.swipeFilterTime = swipeFilterTime;
	}

	public void setTransitTimeout(byte transitTimeout) {
		this.transitTimeout = transitTimeout;
	}

	public void setRemoteEnquiry(boolean remoteEnquiry) {
		this.remoteEnquiry = remoteEnquiry;
	}

	public void setBatchTransaction(boolean batchTransaction) {
		this.batchTransaction = batchTransaction;
	}

	public void setRealTimeTransaction(boolean realTimeTransaction) {
		this.realTimeTransaction = realTimeTransaction;
	}

	/** @param seconds how long the terminal shows the code read */
	public void setTimeoutDisplayCode(int seconds) {
		this.timeoutDisplayCode = seconds;
	}

	public void setWaitAckTime(byte waitAckTime) {
		this.waitAckTime = waitAckTime;
	}
}
