package axs.util.webserver;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Content types by file extension: the common ones, overridden and extended by a properties file
 * of "extension=type" lines.
 */
public class MimeTable {

	private static final String[] DEFAULTS = { "html=text/html", "htm=text/html", "txt=text/plain", "css=text/css",
			"js=application/javascript", "json=application/json", "xml=text/xml", "jpg=image/jpeg", "jpeg=image/jpeg",
			"png=image/png", "gif=image/gif", "svg=image/svg+xml", "ico=image/x-icon", "jar=application/java-archive",
			"jnlp=application/x-java-jnlp-file", "pdf=application/pdf", "zip=application/zip" };

	private final Map<String, MimeEntry> entries = new HashMap<String, MimeEntry>();

	private MimeTable() {
		for (String d : DEFAULTS) {
			int p = d.indexOf('=');
			put(d.substring(0, p), d.substring(p + 1));
		}
	}

	private void put(String extension, String type) {
		String e = extension.trim().toLowerCase(Locale.ROOT);
		entries.put(e, new MimeEntry(e, type.trim()));
	}

	/**
	 * The table with the entries of the file added (a missing file adds none).
	 */
	public static MimeTable getTable(String fileName) {
		MimeTable t = new MimeTable();
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(fileName)) {
			p.load(in);
			for (String k : p.stringPropertyNames())
				t.put(k.startsWith(".") ? k.substring(1) : k, p.getProperty(k));
		} catch (Exception e) {
			// defaults only
		}
		return t;
	}

	/**
	 * The entry of the extension of the file name, or null when it is unknown.
	 */
	public MimeEntry findByFileName(String name) {
		if (name == null)
			return null;
		int dot = name.lastIndexOf('.');
		return dot < 0 ? null : entries.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
	}
}
