/*
 * Describes one reader of a terminal and moves it to and from a ByteStore. marshal writes the
 * inherited fields first and then this class's fields in a fixed order. unmarshal reads them back
 * in that same order, and getBeanSize adds the 32 bytes this class writes. Card code display
 * lengths and positions for up to four readers sit in arrays with bounds-checked getters. A reader
 * key packs the terminal id and reader index into one Long, either from given values or by
 * decoding a marshalled copy.
 */
package axs.object.beans;

import axs.interfaces.CardEncoder;
import axs.util.ByteStore;
import axs.util.GroupCardEncodingSettings;

/**
 * Bean of Xio Reader objects.
 */
public class XioReaderBean extends AxsBean implements CardEncoder {

	static final long serialVersionUID = -170912652387576049L;

	/** Bean type of Xio Reader objects. */
	public static final short TYPE = 217;

	/** Bytes written by this class. */
	private static final int SIZE = 8 + 4 + 4 + 1 + 4 + 4 + 4 + 1 + 1 + 1;

	/**
	 * Always eight entries: marshal and unmarshal walk indexes 0 to 7, and nothing replaces the
	 * array except clone's copy.
	 */
	private byte[] formatIdArray = new byte[8];
	/** Carried by serialization, as in ReaderBean. */
	private GroupCardEncodingSettings groupCardEncoding = new GroupCardEncodingSettings();
	private int ledRed;
	private int maxFormatIdNumber;
	private byte readerCategory;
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
		for (int i = 0; i < 8; i++) {
			store.putByte(formatIdArray[i]);
		}
		store.putInt(ledRed);
		store.putInt(maxFormatIdNumber);
		store.putByte(readerCategory);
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
		// Fills the existing array in place, so a reference taken earlier from getFormatIdArray
		// sees the new ids.
		for (int i = 0; i < 8; i++) {
			formatIdArray[i] = store.getByte();
		}
		ledRed = store.getInt();
		maxFormatIdNumber = store.getInt();
		readerCategory = store.getByte();
		readerIndex = store.getInt();
		swipeConversion = store.getInt();
		swipeFilterTime = store.getInt();
		noBiometricVerify = store.getBoolean();
		pinRequest = store.getBoolean();
		relayActivation = store.getBoolean();
	}

	@Override
	public Object clone() {
		XioReaderBean copy = (XioReaderBean) super.clone();
		// Gives the copy its own format id array, so writes through one bean's getFormatIdArray
		// don't change the other.
		copy.formatIdArray = formatIdArray.clone();
		return copy;
	}

	public byte[] getFormatIdArray() {
		return formatIdArray;
	}

	@Override
	public GroupCardEncodingSettings getGroupCardEncoding() {
		return groupCardEncoding;
	}

	public void setGroupCardEncoding(GroupCardEncodingSettings groupCardEncoding) {
		this.groupCardEncoding = groupCardEncoding;
	}

	public int getLedRed() {
		return ledRed;
	}

	public int getMaxFormatIdNumber() {
		return maxFormatIdNumber;
	}

	public byte getReaderCategory() {
		return readerCategory;
	}

	public int getReaderIndex() {
		return readerIndex;
	}

	public int getSwipeConversion() {
		return swipeConversion;
	}

	public int getSwipeFilterTime() {
		return swipeFilterTime;
	}

	public boolean isNoBiometricVerify() {
		return noBiometricVerify;
	}

	public boolean isPinRequest() {
		return pinRequest;
	}

	public boolean isRelayActivation() {
		return relayActivation;
	}

	/** Readers of a terminal whose card code display is set. */
	public static final int READERS = 4;

	private byte[] displayCardCodeLen = new byte[READERS];
	private byte[] displayCardCodePos = new byte[READERS];

	public byte getDisplayCardCodeLen() {
		return getDisplayCardCodeLen(0);
	}

	/**
	 * Indexes outside 0 to 3 give 0 instead of throwing, so index 4 returns 0; the no-argument
	 * form reads slot 0.
	 */
	public byte getDisplayCardCodeLen(int index) {
		return index >= 0 && index < READERS ? displayCardCodeLen[index] : 0;
	}

	public byte getDisplayCardCodePos() {
		return getDisplayCardCodePos(0);
	}

	public byte getDisplayCardCodePos(int index) {
		return index >= 0 && index < READERS ? displayCardCodePos[index] : 0;
	}

	@Override
	public byte getFormatId(int index) {
		// Same bounds rule on the eight format ids: index 8 or -1 returns 0.
		return index >= 0 && index < getFormatIdArray().length ? getFormatIdArray()[index] : 0;
	}

	/** @return the key of a reader: its terminal and its index on it */
	public static Long getReaderIndexAndTerminalId(byte readerIndex, int terminalId) {
		// The terminal id is widened to long before the shift, so large ids don't overflow int,
		// and the reader index is masked to 0 to 255. Terminal 3 with reader 2 gives 3 * 256 + 2 =
		// 770, and reader byte -1 counts as 255.
		return Long.valueOf(((long) terminalId << 8) | (readerIndex & 0xFF));
	}

	/** @return the key of the reader marshalled in store */
	public Long getReaderIndexAndTerminalId(ByteStore store) {
		// Decodes into a fresh bean, so this bean's own fields stay unchanged. The store must hold
		// a whole XioReaderBean layout, inherited fields first, and its read position moves as a
		// side effect.
		XioReaderBean bean = new XioReaderBean();
		store.rewind();
		bean.unmarshal(store);
		// The int reader index is cast to byte, keeping only its low 8 bits, so 258 becomes 2.
		return getReaderIndexAndTerminalId((byte) bean.getReaderIndex(), bean.getParentId());
	}
}
