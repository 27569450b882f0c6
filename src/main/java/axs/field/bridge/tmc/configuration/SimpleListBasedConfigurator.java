package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.ProxyDebugger;

import java.io.IOException;

/**
 * A step that fills its list at its first message (create) and then runs it.
 */
public abstract class SimpleListBasedConfigurator extends ProxyDebugger implements ListBasedConfigurator {

	protected final Trax trax;
	private final ConfiguratorList list;
	private boolean created;

	public SimpleListBasedConfigurator(Trax trax) {
		super(trax);
		this.trax = trax;
		this.list = new ConfiguratorList(trax, null);
	}

	/**
	 * Fills the list.
	 * @return true when there is nothing to run: the step is complete
	 */
	protected abstract boolean create() throws IOException;

	@Override
	public final ConfiguratorList getConfiguratorList() {
		return list;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		if (!created) {
			// Set before create runs, so a create that fails is not retried until a reset.
			created = true;
			try {
				if (create()) {
					return true;
				}
			} catch (IOException e) {
				trax.error(e);
				return true;
			}
		}
		return list.sendNextConfigurationMessage();
	}

	@Override
	public TraxCommand processMessage(String message) {
		return list.processMessage(message);
	}

	/**
	 * The list is filled again at the next message.
	 */
	@Override
	public void resetConfiguration() {
		// Both are cleared so the next call fills the list anew instead of running the old steps
		// again.
		list.clear();
		created = false;
	}
}
