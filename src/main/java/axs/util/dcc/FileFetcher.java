package axs.util.dcc;

import axs.interfaces.Debugger;

import java.io.IOException;
import java.util.Locale;

public interface FileFetcher {
	/**
	 * Result strings returned by fetch, compared as text by callers.
	 */
	final String UPDATE_OK = "Download result: done";
	final String UPDATE_DISABLED = "Download is disabled";
	/**
	 * File name used with getFile to request the rules file.
	 */
	final String RULES = "rules.json";

	String fetch(Debugger debugger) throws IOException;

	boolean isRunning();

	/**
	 * update from network if a new file exists
	 */
	boolean updateNow(Debugger debugger);

	byte[] getFile(Debugger debugger, Locale locale, String name) throws IOException;

	/**
	 * cancel current download
	 * @return true if current download was cancelled
	 */
	boolean cancel();
}
