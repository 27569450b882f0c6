package axs.beans;

/**
 * Statistics of the system a module runs on: memory and uptime, taken when the object is created.
 */
public class SystemStats implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -890166788080277198L;

	/**
	 * Set when the object is created, so the values are those of the host that created it, carried
	 * when serialized.
	 */
	private final long time = System.currentTimeMillis();
	private final long freeMemory = Runtime.getRuntime().freeMemory();
	private final long totalMemory = Runtime.getRuntime().totalMemory();
	private final long maxMemory = Runtime.getRuntime().maxMemory();

	@Override
	public String toString() {
		return "SystemStats[time=" + time + ",free=" + freeMemory + ",total=" + totalMemory + ",max=" + maxMemory + "]";
	}
}
