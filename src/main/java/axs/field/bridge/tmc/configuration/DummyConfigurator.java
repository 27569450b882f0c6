package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.ProxyDebugger;

/**
 * A configuration step that sends nothing: it is complete at once. Subclasses do their work in
 * sendNextConfigurationMessage.
 */
public class DummyConfigurator extends ProxyDebugger implements Configurator {

	protected final Trax trax;

	public DummyConfigurator(Trax trax) {
		super(trax);
		this.trax = trax;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		// The list moves on only on true, so an override must return true to end the step.
		return true;
	}

	@Override
	public void resetConfiguration() {
		// nothing to reset
	}

	/**
	 * Sends no command, so takes no reply.
	 */
	@Override
	public TraxCommand processMessage(String message) {
		// Replies that arrive during this step are dropped.
		return null;
	}
}
