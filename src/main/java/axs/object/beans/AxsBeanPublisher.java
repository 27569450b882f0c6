package axs.object.beans;

/**
 * Axs bean publisher.
 */
public class AxsBeanPublisher implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 450799011007529994L;

	private AxsBean axsBean = new AxsBean();

	public AxsBean getAxsBean() {
		return axsBean;
	}

	public void setAxsBean(AxsBean axsBean) {
		this.axsBean = axsBean;
	}
}
