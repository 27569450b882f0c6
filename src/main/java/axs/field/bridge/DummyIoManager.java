package axs.field.bridge;

import axs.field.bridge.security.DynamicIOManager;
import axs.field.bridge.security.IoMapper;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;

import java.util.Comparator;

/**
 * Base of the bridged devices that hold their own inputs and outputs: the I/O manager is built
 * on first use with the ordering and keys the device gives (none by default).
 */
public abstract class DummyIoManager extends BaseAlarmEmitter {

	private DynamicIOManager manager;

	protected IoMapper getIoMapper() {
		return null;
	}

	protected Comparator getInputComparator() {
		return null;
	}

	protected Comparator getOutputComparator() {
		return null;
	}

	protected final synchronized DynamicIOManager getIOManager() {
		if (manager == null) {
			manager = new DynamicIOManager(this, getId(), getInputComparator(), getOutputComparator(), getIoMapper());
		}
		return manager;
	}
}
