package axs.object.beans;

/**
 * An object that publishes the bean it runs for.
 */
public interface BaseBeanPublisher {

	/** @return the bean, or null when there is none yet */
	BaseBean getBaseBean();

	/** @return the id of the object */
	int getId();
}
