package axs.field.bridge.x1;

import axs.util.MathUtils;
import axs.util.TextUtils;

import java.util.StringTokenizer;

/**
 * Address and position are kept as bytes; a negative address or position of zero or below has no
 * tag.
 */
public class IOAddress {
	public final byte address;
	public final byte position;

	public IOAddress(int address, int position) {
		this.address = MathUtils.getByte(address);
		this.position = MathUtils.getByte(position);
	}

	public String getTag() {
		// Values above 127 wrap negative as bytes and then give an empty tag.
		return address < 0 || position <= 0 ? "" : Integer.toString(address) + "." + Integer.toString(position);
	}

	/**
	 * @param address Address in the form of "<address>,<position>" or "<address>.<position>", e.g. "4.1".
	 * @return Empty string on error or the same non-empty address, otherwise.
	 */
	public static String orEmpty(String address) {
		if (TextUtils.isEmpty(address)) {
			return "";
		}
		try {
			StringTokenizer tokenizer = new StringTokenizer(address, ".,");
			int index = Integer.parseInt(tokenizer.nextToken());
			int input = Integer.parseInt(tokenizer.nextToken());
			// Same rule as getTag, e.g. "4.1" is kept, "4.0" and "x.1" give "".
			return index < 0 || input <= 0 ? "" : address;
		} catch (Throwable ignore) {
			return "";
		}
	}

	public String toString() {
		return "[" + getTag() + "]";
	}
}
