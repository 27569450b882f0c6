package axs.field.bridge.gong.protocol.messages;

import axs.field.bridge.gong.protocol.GongCrc;
import axs.field.bridge.gong.protocol.GongProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * A Gong frame: SOM, code, DTA, address in two digits, data, CRC of code to data in four hex
 * characters, END. The device answers with the same code, DTA, its address and the reply data.
 */
public abstract class GongMsg extends LegacyMessage {

	/** Position of the reply data in a received frame (after code, DTA and address). */
	public static final int DATA_POSITION = 4;

	public abstract byte getCode();

	/**
	 * @return the data of the frame, "" when none
	 */
	protected String getData() {
		return "";
	}

	@Override
	public byte[] getReply() {
		return new byte[] { getCode() };
	}

	/**
	 * Code, DTA, address and CRC.
	 */
	@Override
	public int getMinLenght() {
		return DATA_POSITION + 4;
	}

	@Override
	protected ByteStore createMessage(LegacyDeviceBean bean, boolean broadcast) {
		String data = getData();
		// Only the last two decimal digits are sent, e.g. address 123 goes as "23"; with no bean,
		// "00" is sent.
		int addr = bean == null ? 0 : bean.getAddress() % 100;
		// The data plus 10 bytes: SOM, code, DTA, two address digits, four CRC characters and END.
		ByteStore bs = new ByteStore(data.length() + 10);
		bs.putByte(GongProtocol.GONG_SOM);
		bs.putByte(getCode());
		bs.putByte(GongProtocol.GONG_DTA);
		bs.putByte((byte) ('0' + addr / 10));
		bs.putByte((byte) ('0' + addr % 10));
		bs.putByteString(data);
		// Starts at index 1, so SOM is left out of the CRC.
		String crc = TextUtils.hex(GongCrc.getCrc(bs.array(), 1, bs.getPosition() - 1));
		bs.putByteString(crc);
		bs.putByte(GongProtocol.GONG_END);
		return bs;
	}

	/**
	 * Two decimal digits of a value 0..99.
	 */
	protected static String num(int value) {
		// The sign is dropped and the hundreds are cut, e.g. 123 gives "23" and 7 gives "07".
		int v = Math.abs(value) % 100;
		return v < 10 ? "0" + v : String.valueOf(v);
	}
}
