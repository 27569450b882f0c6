package axs.field.daemon.apb;

import axs.object.status.Status;

/**
 * A condition on the status of a zone, or of one of its inputs.
 */
public interface BooleanZoneLogic {

	/**
	 * AlarmZoneLogic answers false for a null status.
	 */
	public boolean execute(Status status);

}
