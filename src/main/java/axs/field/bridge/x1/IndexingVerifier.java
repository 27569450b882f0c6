/*
 * Runs one check per reset that compares the device's indexing setting with the value cached by
 * the previous check. Turning indexing on resets tables 25, 6 and 70, while turning it off only
 * logs. An unchanged or first-seen setting sends a dummy command instead. The current setting is
 * then cached and the check flag stays set until resetSynchronizer clears it.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.Synchronizer;
import axs.util.ProxyDebugger;

public class IndexingVerifier extends ProxyDebugger implements Synchronizer {
	private final X1 x1;
	private boolean check = false;

	public IndexingVerifier(X1 x1) {
		super(x1);
		this.x1 = x1;
	}

	public void initSynchronizer() {
	}

	public void synchronize() {
		check();
	}

	public void resetSynchronizer() {
		check = false;
	}

	public boolean isSynchronizationNeeded() {
		return !check;
	}

	public void shutdownSynchronizer() {
	}

	private void check() {
		if (!check) {
			boolean indexing = x1.getX1DeviceBean().isIndexing();
			if (x1.getCache().contains("tables.indexing")) {
				if (x1.getCache().get("tables.indexing", indexing) == indexing) {
					debug("INDEXING CHECK COMPLETE OK.");
					dummy();
				} else {
					if (indexing) {
						error("ENABLING INDEXING: RESETTING TABLES.");
						x1.resetTables(25, 6, 70);
					} else {
						error("DISABLING INDEXING: NO OPERATION IS PERFORMED.");
					}
				}
			} else {
				debug("SAVING INDEXING SETTING.");
				dummy();
			}
			x1.getCache().put("tables.indexing", indexing);
			check = true;
		}
	}

	private void dummy() {
		x1.sendDummy();
	}
}
