package axs.field.bridge.onvif;

import axs.util.file.FileUtils;
import axs.util.properties.Properties;

import java.io.File;

/**
 * Values an ONVIF bridge keeps between runs (the firmware version last seen), one file per device
 * in the cache directory.
 */
public class OnvifCBridgeCache extends Properties {

	private static final long serialVersionUID = 6180347125690384217L;
	private static final String cacheDir = "onvif.cache";

	static {
		// Made once when the class loads, before any cache file is opened.
		FileUtils.createDir(cacheDir);
	}

	public OnvifCBridgeCache(int idDevice) {
		// Device 7 uses "onvif.cache/onvif.7.cache", with the platform's separator.
		super(cacheDir + File.separator + "onvif." + idDevice + ".cache", true);
	}

	/**
	 * Deletes the cache files of all devices.
	 */
	public static final boolean clearAll() {
		return FileUtils.delete(cacheDir);
	}
}
