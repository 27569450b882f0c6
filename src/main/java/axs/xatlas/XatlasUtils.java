package axs.xatlas;

/**
 * State of the WSM installation the process works for.
 */
public final class XatlasUtils {

	/**
	 * volatile so a value set on one thread is seen by the others; with no lock, the last write
	 * wins.
	 */
	private static volatile int xatlasId;

	private XatlasUtils() {
	}

	/** id of the WSM this process belongs to; 0 when not known */
	public static int getXatlasId() {
		return xatlasId;
	}

	public static void setXatlasId(int id) {
		xatlasId = id;
	}
}
