package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * A step that sets or clears a modality bit of the terminal status, once the commands of the
 * modality were sent.
 */
public class SetBitModality extends DummyConfigurator {

	private final boolean set;
	private final int modality;

	public SetBitModality(Trax trax, boolean set, int modality) {
		super(trax);
		this.set = set;
		this.modality = modality;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		// Set each time the step runs, only after the steps before it in the list.
		trax.setBitModality(set, modality);
		return true;
	}
}
