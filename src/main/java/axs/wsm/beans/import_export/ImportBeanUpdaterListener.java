package axs.wsm.beans.import_export;

/**
 * Follows an import: each bean is first saved, then updated with its references.
 */
public interface ImportBeanUpdaterListener {

	void beanSaved(BeanReference reference);

	/**
	 * This comes after beanSaved for the same reference, once the saved bean has its references
	 * set.
	 */
	void beanUpdated(BeanReference reference);
}
