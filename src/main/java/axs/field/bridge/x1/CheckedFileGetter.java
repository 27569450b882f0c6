/*
 * Extends FileGetter to check that each file requested through setFiles was actually saved.
 * setFiles records the list it returns, save records each non-null result, and
 * shutdownSynchronizer compares the two lists, logs the outcome and clears both for the next run.
 */
package axs.field.bridge.x1;

import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import java.util.Collection;
import java.util.LinkedList;

public class CheckedFileGetter extends FileGetter
{
private final Collection<FileAttr> files = new LinkedList<FileAttr>();
private final Collection<FileAttr> saved = new LinkedList<FileAttr>();

	public CheckedFileGetter(X1 x)
	{
		super(x);
	}

	@Override
	public Collection<FileAttr> setFiles(Collection<FileAttr> files)
	{
		Collection<FileAttr> ret = super.setFiles(files);
		this.files.clear();
		// Keeps the list returned by super.setFiles, not the argument passed in.
		this.files.addAll(ret);
		return(ret);
	}

	@Override
	public void shutdownSynchronizer()
	{
		if (isOk()) {
			debug("File list is ok.");
			debug("Requested files: "+TextUtils.toString(files));
			debug("Saved files: "+saved);
		} else {
			error("File number mismatch!");
			error("Requested files: "+TextUtils.toString(files));
			error("Saved files: "+saved);
		}
		saved.clear();
		files.clear();
		super.shutdownSynchronizer();
	}

	@Override
	public FileAttr save(String remote, byte[] file)
	{
	FileAttr fa = super.save(remote, file); 
		// A null result from super.save is not recorded, so that file shows as a mismatch at
		// shutdown.
		if (fa==null) return(null);
		saved.add(fa);
		return(fa);
	}
	public boolean isOk()
	{
		// The lists count as matching only when MapUtils.compareTo returns 0.
		return(MapUtils.compareTo(files,saved)==0);
	}
	@Override
	public String toString()
	{
		return(TextUtils.getName(this)+"[files="+files+",saved="+saved+"]");
	}
}
