/*
 * Adapts a plain Synchronizer to the ExtendedSynchronizer interface by forwarding each lifecycle
 * call to the wrapped instance. wasDummy is answered by the wrapped object only when that object
 * is itself extended.
 */
package axs.field.bridge.legacy;

import axs.util.TextUtils;

public class ToExtendedSynchronizer implements ExtendedSynchronizer {
	private final Synchronizer synchronizer;
	private final ExtendedSynchronizer extended;

	public ToExtendedSynchronizer(Synchronizer synchronizer) {
		this.synchronizer = synchronizer;
		// Cached once so wasDummy needs no type test per call; stays null for a plain
		// synchronizer.
		this.extended = synchronizer instanceof ExtendedSynchronizer ? (ExtendedSynchronizer) synchronizer : null;
	}

	@Override
	public void initSynchronizer() {
		synchronizer.initSynchronizer();
	}
	@Override
	public void synchronize() {
		synchronizer.synchronize();
	}
	@Override
	public void resetSynchronizer() {
		synchronizer.resetSynchronizer();
	}
	@Override
	public boolean isSynchronizationNeeded() {
		return synchronizer.isSynchronizationNeeded();
	}
	@Override
	public void shutdownSynchronizer() {
		synchronizer.shutdownSynchronizer();
	}
	@Override
	public boolean wasDummy() {
		// A plain synchronizer has no dummy notion, so it reports false.
		return extended == null ? false : extended.wasDummy();
	}
	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + synchronizer + "]";
	}

	/**
	 * Returns null for null input and returns an already extended object as is, so callers never
	 * get a needless wrapper.
	 */
	public static ExtendedSynchronizer from(Synchronizer synchronizer) {
		if (synchronizer == null) {
			return null;
		}
		return synchronizer instanceof ExtendedSynchronizer ? (ExtendedSynchronizer) synchronizer : new ToExtendedSynchronizer(synchronizer);
	}
}
