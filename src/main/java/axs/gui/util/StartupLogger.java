/*
 * Provides two startup logs, LOAD and CERT. Each writes through its own auto-flushing PrintWriter
 * to a RollingFileOutputStream named after the lower-cased constant with a ".txt" suffix. Every
 * line is a timestamp, the bracketed category and the message, and the error methods append the
 * throwable's stack trace to the same writer.
 */
package axs.gui.util;

import axs.util.logger.RollingFileOutputStream;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public enum StartupLogger {

	LOAD, CERT;

	private final PrintWriter writer;

	private StartupLogger() {
		String name = name().toLowerCase(Locale.ENGLISH);
		writer = new PrintWriter(
				new RollingFileOutputStream(name, ".txt", 100000L, 3), true);
	}

	public void log(Class<?> category, String msg) {
		log(getSimpleName(category), msg);
	}

	public void log(String category, String message) {
		writer.println(now() + " [" + category + "] - " + message);
	}

	public void logError(Class<?> category, String message, Throwable e) {
		log(category, " ERROR " + message);
		e.printStackTrace(writer);
	}
	
	public void printEx(Throwable e) {
		e.printStackTrace(writer);
	}
	
	
	public void logError(String category, String message, Throwable e) {
		log(category, message);
		e.printStackTrace(writer);
	}

	private static String getSimpleName(Class<?> category) {
		return category == null ? "null" : category.getSimpleName();
	}

	private final static SimpleDateFormat PRECISE_FORMAT = new SimpleDateFormat(
			"dd/MM/yyyy HH:mm:ss.SSS");

	/**
	 * Enum constants are created before this static formatter is initialized, so the constructor
	 * must not call now(). The lock guards the shared SimpleDateFormat, which is not thread-safe.
	 */
	private static String now() {
		synchronized (PRECISE_FORMAT) {
			return PRECISE_FORMAT.format(new Date());
		}
	}

	public void fatal(Class<?> category, String message) {
		log(category, " FATAL " + message);
	}
}
