package axs.utilities;

/**
 * Hands out consecutive ids from a first one.
 */
public class IdSet {

	private int next;

	public IdSet(int first) {
		this.next = first;
	}

	public synchronized Integer nextIntegerId() {
		return Integer.valueOf(next++);
	}
}
