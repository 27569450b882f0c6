package axs.wsm.beans;

import axs.db.types.DecodingReaderConfiguration;
import axs.util.ByteStore;

import java.io.Serializable;

/**
 * The basic part of the decoding of a card format, as the client edits it: the primary and the
 * custom decoding of the readers, each 0..254 or NO_DECODING (255).
 */
public class DecodingReaderConfigurationText implements Serializable {

	static final long serialVersionUID = -7126043340215904728L;

	/**
	 * Masked so it compares with the ints kept here, which range over 0..255.
	 */
	public static final int NO_DECODING = DecodingReaderConfiguration.NO_DECODING & 0xFF;

	private int primaryDecoding = NO_DECODING;
	private int customDecoding = NO_DECODING;

	public static DecodingReaderConfigurationText createFrom(DecodingReaderConfiguration c) {
		DecodingReaderConfigurationText t = new DecodingReaderConfigurationText();
		t.primaryDecoding = c.getPrimaryDecodingValueInt();
		t.customDecoding = c.getCustomDecodingValueInt();
		return t;
	}

	/** writes the two decodings into c, leaving its other settings as they are */
	public void copyInto(DecodingReaderConfiguration c) {
		ByteStore bs = c.getByteStore();
		// The cast maps 255 back to the byte -1. Bytes 2 to 4 are left to the advanced part.
		bs.array()[0] = (byte) primaryDecoding;
		bs.array()[1] = (byte) customDecoding;
		c.unmarshal(bs.rewind());
	}

	public int getPrimaryDecoding() {
		return primaryDecoding;
	}

	public void setPrimaryDecoding(int primaryDecoding) {
		// Keeps only the low byte: -1 becomes 255 and 300 becomes 44.
		this.primaryDecoding = primaryDecoding & 0xFF;
	}

	public int getCustomDecoding() {
		return customDecoding;
	}
}
