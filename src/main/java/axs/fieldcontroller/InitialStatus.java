package axs.fieldcontroller;

import axs.object.beans.IClassBean;

/**
 * Control state (open, lock, emergency...) a terminal or gate takes from its configuration and
 * applies again each time it is linked to its devices.
 */
public interface InitialStatus {

	/** Takes the control state from the status of the bean. */
	void updateFromBean(IClassBean bean);

	/** Applies the taken control state to the controller. */
	void applyToController();
}
