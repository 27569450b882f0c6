package axs.field.daemon.apb;

/**
 * Selects the zone infos a processor works on.
 */
public interface ZoneInfoFilter {

	/**
	 * Returns true for each zone info the processor should handle.
	 */
	public boolean filter(ZoneInfo zone);

}
