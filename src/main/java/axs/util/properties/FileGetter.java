package axs.util.properties;

/**
 * The settings of a "KEY=value" file that is only read (for example /etc/VERSION).
 */
public class FileGetter extends Properties {

	private static final long serialVersionUID = 1L;

	public FileGetter(String fileName) {
		// Read only: changes are never written to the file, but a changed file is read again.
		super(fileName, false, true);
	}
}
