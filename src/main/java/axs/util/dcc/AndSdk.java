/*
 * Combines several Sdk instances behind a single TestableSdk, where the constructor's index picks
 * the one primary sdk. Fetchers are gathered from every sdk in array order, and a validator is
 * built on every sdk, but the returned validator, the ok status, QR parsing and the test hooks all
 * come from the primary sdk alone. The index must lie within the array, or each call that reaches
 * sdk() throws ArrayIndexOutOfBoundsException.
 */
package axs.util.dcc;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.Finishable;

import java.util.Locale;

public class AndSdk implements TestableSdk {
	private final int index;
	private final Sdk[] sdks;

	/**
	 * The first sdk is taken as primary.
	 */
	public AndSdk(Sdk... sdks) {
		this(0, sdks);
	}

	public AndSdk(int index, Sdk... sdks) {
		this.sdks = sdks;
		this.index = index;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + ArrayUtils.toString(sdks, false, false);
	}

	@Override
	public FileFetcher[] fetchers(IObfuscatedProperties props) {
		// The result starts as an empty array so that merging the fetchers of each sdk builds them
		// up in sdk order.
		FileFetcher[] fetchers = new FileFetcher[] {};
		for (Sdk sdk : sdks) {
			fetchers = ArrayUtils.merge(fetchers, sdk.fetchers(props));
		}
		return fetchers;
	}

	@Override
	public boolean isOk() {
		return sdk().isOk();
	}

	private Sdk sdk() {
		return sdks[index];
	}

	@Override
	public Validator validator(Debugger debugger, IObfuscatedProperties props, FileFetcher[] fetchers, Finishable finishable, boolean isClient) {
		// The validator() of every sdk is called and its result dropped; only the primary sdk's
		// validator is returned.
		for (Sdk sdk : sdks) {
			sdk.validator(debugger, props, fetchers, finishable, isClient);
		}
		return sdk().validator(debugger, props, fetchers, finishable, isClient);
	}

	@Override
	public GreenPass toGreenPass(String qrData) throws Throwable {
		return sdk().toGreenPass(qrData);
	}

	/**
	 * Returns null when the primary sdk does not implement TestableSdk, and forTamper then gives
	 * null.
	 */
	private TestableSdk test(Debugger debugger) {
		Sdk sdk = sdk();
		return sdk instanceof TestableSdk ? (TestableSdk) sdk : null;
	}

	@Override
	public Validator forTamper(Debugger debugger, Locale locale, boolean isDebug) {
		TestableSdk test = test(debugger);
		return test == null ? null : test.forTamper(debugger, locale, isDebug);
	}

	@Override
	public GreenPass withName(Debugger debugger, String name, Locale locale) throws Throwable {
		TestableSdk test = test(debugger);
		return test.withName(debugger, name, locale);
	}
}
