package axs.field.bridge.tmc.configuration;

import java.io.UnsupportedEncodingException;

/**
 * Encodes the biometric templates a selection logic chose, in chunks a terminal takes.
 */
public interface FingerFormatter {

	/**
	 * @return true while templates remain to encode
	 */
	boolean applyDecisionalFunctor();

	/**
	 * Set before getData, which encodes chunks of this size.
	 */
	void setChunkSize(int chunkSize);

	/**
	 * Encodes the next chunk.
	 * @return its bytes, empty when nothing remains
	 */
	byte[] getData() throws UnsupportedEncodingException;

	int getDataSize();

	int getSentSize();

	/**
	 * @return true once every template is encoded
	 */
	boolean isComplete();
}
