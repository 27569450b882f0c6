package axs.gui.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Properties read from a file: first from the working directory, else from the class path.
 * reload reads the file again; until a reload succeeds the properties stay as they were.
 */
public class PropertiesLoader {

	private final String fileName;
	private Properties properties = new Properties();
	private String source = "not loaded";

	public PropertiesLoader(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Reads the file again.
	 *
	 * @return false when the file is found nowhere or cannot be read
	 */
	public synchronized boolean reload() {
		// A file in the working directory wins over a class path resource of the same name; a
		// relative name resolves against the working directory.
		File f = new File(fileName);
		try {
			if (f.isFile()) {
				try (InputStream in = new FileInputStream(f)) {
					load(in, f.getAbsolutePath());
				}
				return true;
			}
			// A missing resource gives a null stream, which try-with-resources skips closing;
			// false is returned and the properties stay as they were.
			try (InputStream in = PropertiesLoader.class.getClassLoader().getResourceAsStream(fileName)) {
				if (in == null)
					return false;
				load(in, "classpath:" + fileName);
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private void load(InputStream in, String from) throws IOException {
		// Parse into a fresh Properties and swap it in only after load succeeds, so a failing read
		// keeps the old properties and source.
		Properties p = new Properties();
		p.load(in);
		properties = p;
		source = from;
	}

	/** the properties read last; set values are kept until the next reload */
	public synchronized Properties getProperties() {
		return properties;
	}

	public String getPropertiesFileName() {
		return fileName;
	}

	/** where the properties were read from */
	public synchronized String getSourceString() {
		return source;
	}
}
