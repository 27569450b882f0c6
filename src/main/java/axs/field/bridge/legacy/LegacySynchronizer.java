/*
 * Combines a device's synchronizers, built once by initSynchronizers, into one Synchronizer.
 * isSynchronizationNeeded only allows work when the device is configured and communicating. When
 * the timer is enabled, it also waits for the timer: the first check comes after 1 second, then
 * every 2 seconds while nothing needs work. synchronize either runs every child or, in serial
 * mode, runs children only until one does real work. init, reset and shutdown are forwarded to
 * every child in build order.
 */
package axs.field.bridge.legacy;

import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.time.SimpleTimer;

import java.util.Arrays;
import java.util.Comparator;

public abstract class LegacySynchronizer extends InformationHandlerShell implements Synchronizer {
	/**
	 * These are the seconds before the first check and between checks while nothing is pending.
	 */
	private final static int SYNC_CHECK_START = 1;
	private final static int SYNC_CHECK_EVERY = 2;

	private final SimpleTimer timer = new SimpleTimer();
	
	private final SyncronizableInformationHandler device;
	private final boolean serial;
	private Boolean useTimer;
	private Synchronizer[] array;
	private Synchronizer[] sorted;
	
	protected abstract Synchronizer[] initSynchronizers(final SyncronizableInformationHandler configurableHandler);
	
	public LegacySynchronizer(final SyncronizableInformationHandler device) {
		this(device, false);		
	}
	
	public LegacySynchronizer(final SyncronizableInformationHandler device, final boolean forceSerial) {
		super(device);
		this.device = device;
		this.serial = forceSerial;
		timer.start(SYNC_CHECK_START * 1000L);
	}

	/**
	 * In serial mode, one call performs at most one real synchronization. Children that need no
	 * work are skipped, an ExtendedSynchronizer reporting wasDummy lets the loop continue, and any
	 * other child ends the call. Without serial mode, every child's synchronize is called whether
	 * or not it needs work.
	 */
	@Override
	public final void synchronize() {
		if (isSynchronizationNeeded()) {
			final Synchronizer[] array = getSynchronizers(true);
			if (isDebug()) {
				final boolean sorted = isSortable();
				if (!sorted) {
					final Synchronizer[] filter = SynchronizerArray.filter(array, false);
					final String text = ArrayUtils.toString(filter, false, true, 16);
					debug("UNCOMPLETE.SYNCHRONIZERS" + text);
				}
				final String text = ArrayUtils.toString(array, false, true, 16);
				debug("SORTED[" + sorted + "].SYNCHRONIZERS" + text);
			}
			
			for (int i = 0; i < array.length; i ++) {
				if (serial) {
					if (array[i].isSynchronizationNeeded()) {
						array[i].synchronize();
						if (array[i] instanceof ExtendedSynchronizer) {
							final ExtendedSynchronizer synchronizer = (ExtendedSynchronizer) array[i];
							if (!synchronizer.wasDummy()) {
								if (isDeepDebug()) {
									debug(synchronizer + " PERFORMED SYNCHRONIZE.");
								}
								return;
							} else {
								if (isDeepDebug()) {
									debug(synchronizer + " was dummy.");
								}
							}
						} else {
							if (isDeepDebug()) {
								debug(array[i] + " IS NOT AN EXTENDED SYNCHRONIZER.");
							}
							return;
						}
					}
				} else {
					array[i].synchronize();
				}
			}
		}
	}
	
	@Override
	public final void resetSynchronizer() {
		final Synchronizer[] array = getSynchronizers();
		for (int i = 0; i < array.length; i ++) {
			array[i].resetSynchronizer();
		}
	}
	
	/**
	 * The flag is read once from the device properties under use.timer.on. plus this class's name
	 * and cached in the Boolean. null means it has not been read yet.
	 */
	private boolean isUseTimer() {
		if (useTimer == null) {
			final String key = "use.timer.on." + TextUtils.getName(this, true);
			useTimer = device.props().get(key, isUseTimerDefault());
			debug("useTimer(" + key + "," + isUseTimerDefault() + ") -> " + useTimer);
		}
		return useTimer;
	}
	
	protected boolean isUseTimerDefault() {
		return true;
	}
	
	/**
	 * An unconfigured or failed device returns false without touching the timer. The timer
	 * restarts only when no child needs work, so while work remains it stays elapsed and every
	 * call checks the children again.
	 */
	@Override
	public boolean isSynchronizationNeeded() {
		if (getCommonLegacyDevice().isUnconfigured()) return false;
		if (getCommonLegacyDevice().isCommunicationFailure()) return false;
		if (isUseTimer()) {
			if (!timer.isElapsed()) return false;
		}
		boolean needed = false;
		final Synchronizer[] array = getSynchronizers();
		for (int i = 0; i < array.length; i ++) {
			if (array[i].isSynchronizationNeeded()) {
				needed = true;
				break;
			}
		}
		if (!needed) {
			timer.start(SYNC_CHECK_EVERY * 1000L);
		}
		return needed;
	}
	
	@Override
	public final void initSynchronizer() {
		final Synchronizer[] array = getSynchronizers();
		for (int i = 0; i < array.length; i ++) {
			debug("initSynchronizer(" + array[i] + ")");
			array[i].initSynchronizer();
		}
	}

	@Override
	public final void shutdownSynchronizer() {
		final Synchronizer[] array = getSynchronizers();
		for (int i = 0; i < array.length; i ++) {
			array[i].shutdownSynchronizer();
		}
	}
	
	private SyncronizableInformationHandler getCommonLegacyDevice() {
		return (SyncronizableInformationHandler) getBaseInformationHandler();
	}
	
	protected Comparator<Synchronizer> getComparator() {
		return null;
	}
	
	protected final Synchronizer[] getSynchronizers() {
		return getSynchronizers(false);
	}
	
	protected boolean isSortable() {
		return false;
	}
	
	/**
	 * The children are built on the first call, and a null result is treated as none. sorted is a
	 * separate copy, so sorting never changes the build order that init, reset, shutdown and the
	 * unsorted path use. With isSortable and a comparator, sorted is re-sorted on each call;
	 * otherwise it is returned as it is.
	 */
	protected final Synchronizer[] getSynchronizers(boolean sortable) {
		if (array == null) {
			array = initSynchronizers(device);
			if (array == null) {
				array = new Synchronizer[0];
			}
			sorted = Arrays.copyOf(array, array.length);
		}
		if (sortable && isSortable()) {
			final Comparator<Synchronizer> comparator = getComparator();
			if (comparator != null) {
				Arrays.sort(sorted, comparator);
			}
			return sorted;
		} else {
			return array;
		}
	}

}
