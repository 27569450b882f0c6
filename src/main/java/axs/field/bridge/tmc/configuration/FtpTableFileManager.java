package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

/**
 * Sends a table to the terminal by FTP, in a thread of its own: the table file is built (or an
 * equal one already built is taken) and uploaded when the terminal does not hold it yet (see
 * {@link FtpTableCreator}); the steps that follow (a delete, an empty table) run after.
 */
public class FtpTableFileManager extends ThreadedSimpleListBasedConfigurator {

	private final FtpTableCreator creator;

	/**
	 * @param zip true to send the file zipped
	 */
	public FtpTableFileManager(Trax trax, ITraxTable table, boolean deleteIfNoPresentInCache, boolean zip) {
		super(trax);
		// This step is handed to the creator, which may put into its list the steps that follow
		// the upload.
		this.creator = new FtpTableCreator(trax, table, deleteIfNoPresentInCache, zip, this);
	}

	/**
	 * @return the upload, null when the table is not to send
	 */
	@Override
	protected Runnable getRunnable() {
		// Asked of the creator each time, so the answer depends on the table at that moment.
		return creator.getRunnable();
	}
}
