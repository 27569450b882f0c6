package axs.field.bridge.tmc;

import axs.util.ftp.FTPFileFilter;

import org.apache.commons.net.ftp.FTPFile;

/**
 * Keeps the remote files of one type file: the name itself or the name followed by an extension
 * (e.g. "LANG" and "LANG.N000.txf"), case ignored.
 */
public class FtpTypeFileFilter implements FTPFileFilter {

	private final String fileName;

	public FtpTypeFileFilter(String fileName) {
		this.fileName = fileName;
	}

	public boolean filter(FTPFile file) {
		if (file == null || file.getName() == null || !file.isFile())
			return false;
		String name = file.getName();
		// The '.' check keeps "LANGX" out of the "LANG" files. The length test comes first, so
		// charAt stays in range.
		return name.equalsIgnoreCase(fileName)
				|| (name.length() > fileName.length() && name.charAt(fileName.length()) == '.'
						&& name.regionMatches(true, 0, fileName, 0, fileName.length()));
	}
}
