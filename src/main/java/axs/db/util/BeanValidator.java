package axs.db.util;

import axs.object.beans.BaseBean;

/**
 * Tells which beans may be sent (e.g. by the status sender): a validator refusing a bean keeps it
 * from being sent. A validator may depend on database tables: it registers its triggers (to follow
 * their changes) on addTrigger and unregisters them on removeTrigger.
 */
public interface BeanValidator {

	boolean isValidBean(BaseBean bean);

	/**
	 * Registers the triggers the validator needs, if any.
	 */
	void addTrigger();

	/**
	 * Unregisters the triggers registered by addTrigger.
	 */
	void removeTrigger();
}
