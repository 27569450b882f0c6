package axs.util.classloader;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import axs.interfaces.Debugger;

/**
 * Loads classes from the jar files of a directory (the URL managers the web server adds).
 */
public final class JarClassLoader {

	private JarClassLoader() {
	}

	/**
	 * A class loader over the jars of the directory, with the given parent; the parent itself when
	 * the directory holds no jar (or is not given).
	 */
	public static ClassLoader setClassPath(Debugger debugger, String dir, ClassLoader parent) {
		if (dir == null || dir.trim().length() == 0)
			return parent;
		// Case is ignored, so "X.JAR" is taken.
		File[] jars = new File(dir).listFiles((d, name) -> name.toLowerCase().endsWith(".jar"));
		if (jars == null || jars.length == 0)
			return parent;
		// Sorting makes the jar search order, and so which of two same-named classes wins, the
		// same on every run.
		Arrays.sort(jars);
		List<URL> urls = new ArrayList<URL>();
		for (File f : jars) {
			try {
				urls.add(f.toURI().toURL());
				debugger.debug("Class path: " + f);
			} catch (Exception e) {
				// A jar whose URL cannot be made is logged and left out; the other jars are still
				// loaded.
				debugger.error("Skipping " + f + ": " + e);
			}
		}
		// URLClassLoader asks the parent first, so the jars cannot replace classes the parent
		// already sees.
		return new URLClassLoader(urls.toArray(new URL[urls.size()]), parent);
	}
}
