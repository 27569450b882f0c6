package axs.util.thread;

/**
 * Something that waits and can be woken before its wait ends.
 */
public interface Wakeable {

	/**
	 * Cuts short the current wait of this object.
	 */
	void wakeUp();
}
