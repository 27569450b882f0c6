package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.synchronizers.generic.ExtendedTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.RecordModify;

/**
 * The last step of a record change sent to a terminal: the change leaves its synchronizer's
 * queue.
 */
public class RemoveModify extends DummyConfigurator {

	private final ExtendedTableSynchronizer synchronizer;
	private final RecordModify event;

	public RemoveModify(Trax trax, ExtendedTableSynchronizer synchronizer, RecordModify event) {
		super(trax);
		this.synchronizer = synchronizer;
		this.event = event;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		// Runs each time the step runs, again after a reset too; the event tells the synchronizer
		// which change leaves.
		synchronizer.removeFirst(event);
		return true;
	}
}
