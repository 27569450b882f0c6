/*
 * Caches a version string for each jar file, keyed by its file name. The version is read from the
 * "version" property of the first entry whose name ends in ".package.properties". An entry is
 * re-read whenever the file's last-modified time differs from the cached one. Access to the map is
 * synchronized.
 */
package axs.util.webserver;

import axs.util.TextUtils;
import axs.util.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

class JarVersionMap {
	
	private final TreeMap map = new TreeMap();

	public String getVersion(final File file){

		String encoded = "";
		
		// Null and non-jar files give an empty string, but a jar can still yield null through
		// extractJarVersion.
		if (file == null){
			return encoded;
		}

		if (!FileUtils.isJarFile(file)){
			return encoded;
		}
		
		long dateTime = FileUtils.lastModified(file);

		synchronized(map){

			String name = file.getName();

			Value val = (Value)map.get(name);

			// Re-read the version when the jar is new or has changed on disk.
			if (val == null || val.lastModified != dateTime){

				// Parse the jar file here.

				String version = extractJarVersion(file);

				val = new Value(version,dateTime);

				map.put(name,val);

				HttpServer.logger.debug("Extracted JAR version: " + name + "=" + val);
			}

			encoded = val.version;
		}
		
		return encoded;
	}

	private String extractJarVersion(final File file){
		String value = null;
		ZipFile zFile = null;
		try {
			zFile = new ZipFile(file);
			Enumeration theEnum = zFile.entries();
			ZipEntry zEntry = null;
			while(theEnum.hasMoreElements()){
				zEntry = (ZipEntry) theEnum.nextElement();
				if (zEntry.getName().endsWith(".package.properties")){
					Properties itemProps = new Properties();
					itemProps.load(zFile.getInputStream(zEntry));
					value = itemProps.getProperty("version");
					break;
				}
			}
			zFile.close();
		} catch (ZipException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}		
		
		// Null when no entry matches, the entry has no version key, or a zip or I/O error is
		// caught. That null is cached like any version until the file's timestamp changes.
		return value;
	}

	class Value {
		private final String version;
		private final long lastModified;

		Value(final String version,long lastModified){
			this.version = version;
			this.lastModified = lastModified;
		}

		public String toString(){
			return "[" + version + "," + TextUtils.getDateTime(lastModified)+"]";
		}
	}
}
