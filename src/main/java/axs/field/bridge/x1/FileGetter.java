/*
 * Fetches a list of files from the terminal, one per synchronization pass. setFiles drops names
 * matching the exclusion wildcard and keeps an iterator over the rest. Each synchronizeCall takes
 * the next name and sends GETFILEHEX for it, and synchronization stays needed while names remain.
 * save writes received content into a per-terminal directory set by initSynchronizer, so that
 * method must run first.
 */
package axs.field.bridge.x1;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.file.FileUtils;

import com.yevdo.jwildcard.JWildcard;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class FileGetter extends CommandBasedSynchronizer {
	private Iterator<FileAttr> iterator;
	private String dir;

	public FileGetter(X1 x1) {
		super(x1);
	}

	public void initSynchronizer() {
		// The directory name is the terminal id plus _files, so id 12 gives 12_files, which is
		// then passed through getTempFileName.
		String dirName = Integer.toString(getX1().getId()) + "_files";
		dir = getX1().getTempFileName(dirName, "");
	}

	public void resetSynchronizer() {
	}

	private String excludeWildcard;

	/**
	 * @param excludeWildcard Wildcard of file names to be excluded.
	 */
	public void setExcludeWildcard(String excludeWildcard) {
		this.excludeWildcard = excludeWildcard;
	}

	/**
	 * An empty wildcard returns the same collection unfiltered. Otherwise the wildcard is turned
	 * into a regex matched against the whole name, so *.log drops error.log and keeps log.txt.
	 */
	public static Collection<FileAttr> filter(Debugger debugger, Collection<FileAttr> files, String excludeWildcard) {
		if (TextUtils.isEmpty(excludeWildcard)) {
			return files;
		}
		Collection<FileAttr> result = new LinkedList<FileAttr>();
		String regex = JWildcard.wildcardToRegex(excludeWildcard);
		debugger.debug("Exclude regex is: \"" + regex + "\"");
		for (FileAttr file : files) {
			if (!file.getName().matches(regex)) {
				result.add(file);
			}
		}
		debugger.debug("Filtered files[" + excludeWildcard + "]: " + result);
		return result;
	}

	public Collection<FileAttr> setFiles(Collection<FileAttr> files) {
		files = filter(this, files, excludeWildcard);
		iterator = files.iterator();
		return files;
	}

	public boolean isSynchronizationNeeded() {
		// False before setFiles and after shutdownSynchronizer, which clears the iterator.
		return iterator == null ? false : iterator.hasNext();
	}

	public void shutdownSynchronizer() {
		iterator = null;
	}

	protected String dir() {
		return dir;
	}

	/**
	 * Returns the attribute with the written size. It returns null when
	 * file.getter.fail.on.overwrite refuses to overwrite, when the file is absent after saving, or
	 * on any exception. By default an existing file is overwritten with only a warning.
	 */
	public FileAttr save(String fileName, byte[] content) {
		try {
			FileAttr attr = new FileAttr(fileName, content.length);
			String dir = "." + File.separator + dir();
			FileUtils.createDir(dir);
			String fullName = dir + File.separator + fileName;
			if (FileUtils.exists(fullName)){
				error("WARNING - OVERWRITING " + fullName);
				if (getX1().props().get("file.getter.fail.on.overwrite", false)){
					return null;
				}
			}

			FileUtils.saveBytes(fullName, content);
			if (FileUtils.exists(fullName)) {
				debug("FILE " + fullName + " SAVED SUCCESSFULLY (" + content.length + " BYTES)");
				return attr;
			} else {
				error("UNABLE TO SAVE FILE " + fullName + " (" + content.length + " BYTES)");
				return null;
			}
		} catch (Throwable e) {
			error(e);
			return null;
		}
	}

	protected void synchronizeCall() {
		try {
			// Each call uses up one name even when the send fails, so a failed request is not
			// retried. Any exception goes to the terminal's onError rather than to the caller.
			String file = iterator.next().getName();
			if (TextUtils.isEmpty(file)) {
				error("File name is empty!");
			} else {
				String command = "GETFILEHEX " + file;
				if (getX1().sendCommand(command)) {
					debug("Requested file: " + file);
				} else {
					error("Failed to request: " + file);
				}
			}
		} catch (Throwable e) {
			getX1().onError(e, false);
		}
	}
}
