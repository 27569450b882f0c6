package axs.utilities.files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import axs.util.classloader.ClassUtils;

/**
 * Finds a resource by name: a URL, a file, or a resource on the class path, in this order.
 */
public final class URLRetriver {

	private URLRetriver() {
	}

	/**
	 * The URL of the resource, or null when it is found nowhere.
	 */
	public static URL getURL(String name) {
		if (name == null)
			return null;
		if (name.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*") && !name.matches("^[a-zA-Z]:[\\\\/].*")) {
			try {
				return new URL(name);
			} catch (MalformedURLException e) {
				// not a URL
			}
		}
		File f = new File(name);
		if (f.exists()) {
			try {
				return f.toURI().toURL();
			} catch (MalformedURLException e) {
				return null;
			}
		}
		return ClassUtils.getResource(name.startsWith("/") ? name.substring(1) : name);
	}

	public static InputStream getInputStream(String name) throws IOException {
		URL url = getURL(name);
		if (url == null)
			throw new FileNotFoundException(name);
		return url.openStream();
	}
}
