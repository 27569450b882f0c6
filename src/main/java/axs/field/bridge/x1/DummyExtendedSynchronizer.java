/*
 * An ExtendedSynchronizer that does no work and never reports synchronization as needed. It only
 * carries a name, returned by toString, as its label.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.ExtendedSynchronizer;

public class DummyExtendedSynchronizer implements ExtendedSynchronizer {
	private String name;

	public DummyExtendedSynchronizer(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}

	public void initSynchronizer() {

	}

	public boolean wasDummy() {
		return false;
	}

	public void synchronize() {
	}

	public void resetSynchronizer() {
	}

	public boolean isSynchronizationNeeded() {
		return false;
	}

	public void shutdownSynchronizer() {
	}
}
