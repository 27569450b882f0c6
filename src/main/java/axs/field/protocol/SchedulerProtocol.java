package axs.field.protocol;

/**
 * Codes a field scheduler exchanges with its supervisor in packets with a zero first byte.
 */
public interface SchedulerProtocol {

	/** A device stopped answering. */
	public static final byte LINE_ERROR = 100;
	/** A device answers again. */
	public static final byte LINE_RETURN = 101;
	/** Loop counter and communication mask of all devices. */
	public static final byte CYCLE_LOOPS = 102;

	public long getLoops();

}
