package axs.wsm.beans.import_export;

import axs.wsm.beans.ExtCoreBean;

/**
 * Changes an imported bean just before it is stored.
 */
public interface ImportBeanPreProcessor {

	/**
	 * The bean is changed in place. There is no return value, so a processor cannot put another
	 * bean in its place.
	 */
	void process(ExtCoreBean bean);
}
