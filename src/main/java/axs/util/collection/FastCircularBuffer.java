package axs.util.collection;

/**
 * A circular buffer of values by key for one thread at a time (its user locks it).
 */
public class FastCircularBuffer extends CircularBuffer {

	public FastCircularBuffer(int max) {
		// Same behavior as CircularBuffer, including its locking.
		super(max);
	}
}
