/*
 * A TestableSdk with nothing behind it. It returns null for fetchers, validator and forTamper,
 * reports isOk as false, and throws a RuntimeException from both toGreenPass and withName.
 */
package axs.util.dcc;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.Finishable;

import java.util.Locale;

public class DummySdk implements TestableSdk {

	@Override
	public FileFetcher[] fetchers(IObfuscatedProperties props) {
		// The result is null rather than an empty array, so callers that merge or loop over
		// fetchers must handle null.
		return null;
	}

	@Override
	public Validator validator(Debugger debugger, IObfuscatedProperties props, FileFetcher[] fetchers, Finishable finishable, boolean isClient) {
		return null;
	}

	@Override
	public GreenPass toGreenPass(String qrData) throws Throwable {
		throw new RuntimeException("No sdk is available.");
	}

	@Override
	public boolean isOk() {
		return false;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this);
	}

	@Override
	public Validator forTamper(Debugger debugger, Locale locale, boolean isDebug) {
		return null;
	}

	@Override
	public GreenPass withName(Debugger debugger, String name, Locale locale) throws Throwable {
		throw new RuntimeException("No sdk if available.");
	}
}
