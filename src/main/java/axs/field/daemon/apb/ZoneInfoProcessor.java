package axs.field.daemon.apb;

/**
 * Works on each selected zone info.
 */
public interface ZoneInfoProcessor {

	/**
	 * Called once for each zone info the filter accepts.
	 */
	public void process(ZoneInfo zone);

}
