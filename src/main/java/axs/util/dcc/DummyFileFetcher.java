/*
 * A FileFetcher that never downloads: fetch returns a fixed message, it never reports running or
 * updated, cancel always succeeds, and getFile returns null.
 */
package axs.util.dcc;

import axs.interfaces.Debugger;

import java.io.IOException;
import java.util.Locale;

public class DummyFileFetcher implements FileFetcher {

	@Override
	public String fetch(Debugger debugger) throws IOException {
		return "Download is disabled for DummyFileFetcher";
	}

	@Override
	public boolean isRunning() {
		return false;
	}

	@Override
	public boolean updateNow(Debugger debugger) {
		return false;
	}

	@Override
	public boolean cancel() {
		return true;
	}

	@Override
	public byte[] getFile(Debugger debugger, Locale locale, String key) throws IOException {
		return null;
	}
}
