package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

/**
 * Sends a table to the terminal by FTP as a zip file.
 */
public class ZipTableFileManager extends FtpTableFileManager {

	public ZipTableFileManager(Trax trax, ITraxTable table, boolean deleteIfNoPresentInCache) {
		// True asks the FTP manager for the zip form.
		super(trax, table, deleteIfNoPresentInCache, true);
	}
}
