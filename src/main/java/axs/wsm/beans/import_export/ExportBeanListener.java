package axs.wsm.beans.import_export;

/**
 * Follows an export: a bean is queued when found, then processed.
 */
public interface ExportBeanListener {

	/**
	 * Called when a bean is found, before beanProcessing and beanProcessed for the same reference.
	 */
	void beanQueued(BeanReference reference);

	void beanProcessing(BeanReference reference);

	void beanProcessed(BeanReference reference);
}
