package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * The procedure files kept for the terminals: those of one terminal in its own directory, the
 * others in the directory shared by all the terminals of the type.
 */
public class ProcSender {

	private ProcSender() {
	}

	/** The directory of the procedures of this terminal alone. */
	public static File getSpecificDirectory(Trax trax) {
		return new File(TraxUtils.getProcDir(trax.getTraxBaseDir(), trax.getTraxDeviceBean()));
	}

	public static boolean hasSpecificDirectory(Trax trax) {
		return getSpecificDirectory(trax).isDirectory();
	}

	/**
	 * @return the procedure files of the terminal (its own ones when it has a directory, the
	 *         shared ones otherwise), null when the directory cannot be read
	 */
	public static Collection getProcDir(Trax trax) {
		// A terminal with its own directory uses only that directory; the shared files are not
		// added.
		File dir = hasSpecificDirectory(trax) ? getSpecificDirectory(trax) : new File(TraxUtils.getProcDir(trax.getTraxBaseDir(), null));
		File[] files = dir.listFiles();
		// listFiles gives null when the path is not a directory or cannot be read.
		if (files == null) {
			trax.error("UNABLE TO LIST " + dir);
			return null;
		}
		// Sorted by path, as listFiles gives no set order.
		Arrays.sort(files);
		return new ArrayList<File>(Arrays.asList(files));
	}
}
