package axs.db.util;

import axs.object.beans.BaseBean;

/**
 * Tells which beans may be sent (e.g. by the status sender): a validator refusing a bean keeps it
 * from being sent.
 */
public interface BeanValidator {

	boolean isValidBean(BaseBean bean);
}
