package axs.field.bridge.tmc.connector.utils;

/**
 * A FIFO of bytes.
 */
public interface IByteQueue {

	/**
	 * @return false when the byte could not be queued (queue full)
	 */
	boolean put(int value);

	/**
	 * @return the oldest byte (0..255), -1 when the queue is empty
	 */
	int get();

	/**
	 * @return the bytes queued
	 */
	int size();
}
