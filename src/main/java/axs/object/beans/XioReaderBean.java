package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Xio Reader objects.
 */
public class XioReaderBean extends AxsBean {

	static final long serialVersionUID = -170912652387576049L;

	/** Bean type of Xio Reader objects. */
	public static final short TYPE = 217;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 1 + 4 + 4 + 4 + 4 + 4 + 1 + 1 + 1;

	private int formatIdArray;
	private byte groupCardEncoding;
	private int ledRed;
	private int maxFormatIdNumber;
	private ReaderCategory readerCategory = new ReaderCategory();
	private int readerIndex;
	private int swipeConversion;
	private int swipeFilterTime;
	private boolean noBiometricVerify;
	private boolean pinRequest;
	private boolean relayActivation;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(formatIdArray);
		store.putByte(groupCardEncoding);
		store.putInt(ledRed);
		store.putInt(maxFormatIdNumber);
		store.putInt(readerIndex);
		store.putInt(swipeConversion);
		store.putInt(swipeFilterTime);
		store.putBoolean(noBiometricVerify);
		store.putBoolean(pinRequest);
		store.putBoolean(relayActivation);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		formatIdArray = store.getInt();
		groupCardEncoding = store.getByte();
		ledRed = store.getInt();
		maxFormatIdNumber = store.getInt();
		readerIndex = store.getInt();
		swipeConversion = store.getInt();
		swipeFilterTime = store.getInt();
		noBiometricVerify = store.getBoolean();
		pinRequest = store.getBoolean();
		relayActivation = store.getBoolean();
	}

	public int getFormatIdArray() {
		return formatIdArray;
	}

	public void setFormatIdArray(int formatIdArray) {
		this.formatIdArray = formatIdArray;
	}

	public byte getGroupCardEncoding() {
		return groupCardEncoding;
	}

	public void setGroupCardEncoding(byte groupCardEncoding) {
		this.groupCardEncoding = groupCardEncoding;
	}

	public int getLedRed() {
		return ledRed;
	}

	public void setLedRed(int ledRed) {
		this.ledRed = ledRed;
	}

	public int getMaxFormatIdNumber() {
		return maxFormatIdNumber;
	}

	public void setMaxFormatIdNumber(int maxFormatIdNumber) {
		this.maxFormatIdNumber = maxFormatIdNumber;
	}

	public ReaderCategory getReaderCategory() {
		return readerCategory;
	}

	public void setReaderCategory(ReaderCategory readerCategory) {
		this.readerCategory = readerCategory;
	}

	public int getReaderIndex() {
		return readerIndex;
	}

	public void setReaderIndex(int readerIndex) {
		this.readerIndex = readerIndex;
	}

	public int getSwipeConversion() {
		return swipeConversion;
	}

	public void setSwipeConversion(int swipeConversion) {
		this.swipeConversion = swipeConversion;
	}

	public int getSwipeFilterTime() {
		return swipeFilterTime;
	}

	public void setSwipeFilterTime(int swipeFilterTime) {
		this.swipeFilterTime = swipeFilterTime;
	}

	public boolean isNoBiometricVerify() {
		return noBiometricVerify;
	}

	public void setNoBiometricVerify(boolean noBiometricVerify) {
		this.noBiometricVerify = noBiometricVerify;
	}

	public boolean isPinRequest() {
		return pinRequest;
	}

	public void setPinRequest(boolean pinRequest) {
		this.pinRequest = pinRequest;
	}

	public boolean isRelayActivation() {
		return relayActivation;
	}

	public void setRelayActivation(boolean relayActivation) {
		this.relayActivation = relayActivation;
	}
}
