/*
 * Keeps one file-backed property store per terminal id in a shared directory, which is created
 * when the class loads and removed as a whole by clearAll.
 */
package axs.field.bridge.zkteco;

import axs.util.file.FileUtils;
import axs.util.properties.Properties;

import java.io.File;

public class ZKTecoCache extends Properties {

	private static final long serialVersionUID = 490779116430997725L;
	private static final String cacheDir = "zkteco.cache";
	
	static {
		FileUtils.createDir(cacheDir);
	}
	
	private ZKTecoCache(int idTerminal) {
		// For terminal id 7 the file is zkteco.7.cache inside the cache directory.
		super(cacheDir+File.separator+"zkteco."+idTerminal+".cache",true);
	}

	public static Properties cache(Properties props,int idTerminal) {
		// The given store is kept unless checkInstance rejects it; then a new per-terminal store
		// is built.
		return checkInstance(props) == null ? new ZKTecoCache(idTerminal) : props;
	}

	public static final boolean clearAll() {
		return FileUtils.delete(cacheDir);
	}


}
