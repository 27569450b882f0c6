package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ftp.FTPFileFilter;

import org.apache.commons.net.ftp.FTPFile;

/**
 * Keeps the remote files of one table: its current file (e.g. "TAB.N080.txf"), or with addAll
 * every file of the table whatever its format ("TAB.*.txf").
 */
public class FtpTableFilter implements FTPFileFilter {

	private final ITraxTable table;
	private final boolean addAll;

	public FtpTableFilter(ITraxTable table, boolean addAll) {
		this.table = table;
		this.addAll = addAll;
	}

	public boolean filter(FTPFile file) {
		// Directories and entries with no name are never kept.
		if (file == null || file.getName() == null || !file.isFile())
			return false;
		String name = file.getName();
		if (!addAll)
			return name.equalsIgnoreCase(TraxUtils.getRawFileName(table));
		// The name must hold more than "TAB.", so the prefix alone is not kept. The name is
		// lowered before its extension is compared.
		String prefix = table.getName() + ".";
		return name.length() > prefix.length() && name.regionMatches(true, 0, prefix, 0, prefix.length())
				&& name.toLowerCase().endsWith(TraxUtils.FTP_EXTENSION);
	}
}
