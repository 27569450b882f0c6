package axs.object.beans;

/**
 * An object that publishes the AxsBean it runs for.
 */
public interface AxsBeanPublisher {

	/** @return the bean of the object */
	AxsBean getAxsBean();
}
