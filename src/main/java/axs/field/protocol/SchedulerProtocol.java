package axs.field.protocol;

/**
 * Codes a field scheduler exchanges with its supervisor in packets with a zero first byte.
 */
public interface SchedulerProtocol {

	public long getLoops();

}
