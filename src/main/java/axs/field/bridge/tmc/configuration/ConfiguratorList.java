package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.util.ArrayList;

/**
 * Configuration steps run in order, a message at a time; the list may grow while it runs.
 */
public class ConfiguratorList extends ProxyDebugger implements Configurator {

	private final ArrayList<Configurator> list = new ArrayList<>();
	private int index;

	/**
	 * @param configurators the first steps, null for none
	 */
	public ConfiguratorList(Trax trax, Configurator[] configurators) {
		super(trax);
		if (configurators != null) {
			for (Configurator c : configurators) {
				put(c);
			}
		}
	}

	public final synchronized void put(Configurator configurator) {
		if (configurator != null) {
			list.add(configurator);
		}
	}

	public final synchronized int size() {
		return list.size();
	}

	/**
	 * Drops every step.
	 */
	public final synchronized void clear() {
		list.clear();
		index = 0;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		Configurator current;
		// The lock is released while the step sends, so replies and new steps from other threads
		// are not held up by a slow step.
		synchronized (this) {
			if (index >= list.size()) {
				return true;
			}
			current = list.get(index);
		}
		if (current.sendNextConfigurationMessage()) {
			synchronized (this) {
				// A step put while the current one was sending is counted here, so true means no
				// step is left.
				index++;
				return index >= list.size();
			}
		}
		return false;
	}

	/**
	 * The reply goes to the step running.
	 */
	@Override
	public synchronized TraxCommand processMessage(String message) {
		// With every step done, or none, a reply goes to no step and null is returned.
		return index < list.size() ? list.get(index).processMessage(message) : null;
	}

	@Override
	public synchronized void resetConfiguration() {
		for (Configurator c : list) {
			c.resetConfiguration();
		}
		index = 0;
	}

	@Override
	public synchronized String toString() {
		return TextUtils.getName(this) + "[" + index + "/" + list.size() + "]";
	}
}
