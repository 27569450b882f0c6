package axs.wsm.beans;

import axs.db.types.DecodingReaderConfiguration;
import axs.util.ByteStore;

import java.io.Serializable;

/**
 * The advanced part of the decoding of a card format, as the client edits it: where the code
 * starts, its length and where the facility code starts in what the reader reads.
 */
public class CardFormatAdvancedConfiguratorGui implements Serializable {

	static final long serialVersionUID = 2356209115278431786L;

	private byte startCode;
	private byte lengthCode;
	private byte startFacilityCode;

	/**
	 * Reads only the three positions; c must not be null.
	 */
	public static CardFormatAdvancedConfiguratorGui createFrom(DecodingReaderConfiguration c) {
		CardFormatAdvancedConfiguratorGui g = new CardFormatAdvancedConfiguratorGui();
		g.startCode = c.getStartCode();
		g.lengthCode = c.getLengthCode();
		g.startFacilityCode = c.getStartFacilityCode();
		return g;
	}

	/** writes the three positions into c, leaving its other settings as they are */
	public void copyInto(DecodingReaderConfiguration c) {
		// Bytes 2 to 4 hold the advanced positions. Bytes 0 and 1 hold the decodings written by
		// DecodingReaderConfigurationText.
		ByteStore bs = c.getByteStore();
		bs.array()[2] = startCode;
		bs.array()[3] = lengthCode;
		bs.array()[4] = startFacilityCode;
		// Re-reads the edited bytes from the start, so the fields of c take the new values.
		c.unmarshal(bs.rewind());
	}

	public byte getStartCode() {
		return startCode;
	}

	public byte getLengthCode() {
		return lengthCode;
	}

	public byte getStartFacilityCode() {
		return startFacilityCode;
	}
}
