package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * A step that forgets a file of the terminal's cache, so it is sent again whole.
 */
public class CacheRemover extends DummyConfigurator {

	private final String name;

	public CacheRemover(Trax trax, String name) {
		super(trax);
		this.name = name;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		trax.getCache().remove(name);
		// Removing a name that is not cached does nothing.
		return true;
	}
}
