package axs.db.store.remote;

/**
 * Accepts one block of keys after the last key of the previous block, so that the keys of a
 * store are read block by block. With ordering, keys greater than lastKey are taken; without
 * (queues, whose keys come in queue order), the keys that follow lastKey in the scan.
 */
public class BlockKeyFilter implements StoppableKeyFilter {

	private static final long serialVersionUID = -6305478167218593471L;

	private final Comparable lastKey;

	private final int blockSize;

	private final boolean ordered;

	private int accepted = 0;

	private boolean lastKeyPassed;

	public BlockKeyFilter(Comparable lastKey, int blockSize, boolean ordered) {
		this.lastKey = lastKey;
		this.blockSize = blockSize;
		this.ordered = ordered;
		// With no last key, the first block starts at the first key.
		this.lastKeyPassed = lastKey == null;
	}

	public boolean filter(Object key) {
		if (isStopOperation() || key == null)
			return false;
		boolean take;
		if (ordered) {
			take = lastKey == null || lastKey.compareTo(key) < 0;
		} else {
			take = lastKeyPassed;
			// Unordered, the last key itself is not taken, only the keys scanned after it. If
			// lastKey is never met, no key is taken.
			if (!lastKeyPassed && lastKey.equals(key))
				lastKeyPassed = true;
		}
		if (take)
			accepted++;
		return take;
	}

	public boolean isStopOperation() {
		// A blockSize of 0 or less means no limit.
		return blockSize > 0 && accepted >= blockSize;
	}

	public String toString() {
		return "BlockKeyFilter[lastKey=" + lastKey + ",blockSize=" + blockSize + ",ordered=" + ordered + ",accepted=" + accepted + "]";
	}
}
