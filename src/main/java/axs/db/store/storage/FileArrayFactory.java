/*
 * Contract for creating FileArray instances by database and object name, optionally read-only.
 */
package axs.db.store.storage;

import axs.util.file.FileArray;

import java.io.IOException;

public interface FileArrayFactory {
	public FileArray newFileArray(String dbName,String objName,boolean readOnly) throws IOException;
	
	void onExtDelete(String ext);
}
