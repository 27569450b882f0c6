package axs.object.beans;

/**
 * Corporate settings of a controllable video recorder.
 */
public class VcrControllableCorporateConfiguration implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -117963615245536806L;

	private String corporateName = "";

	/**
	 * This class has no setter; the name starts as an empty string.
	 */
	public String getCorporateName() {
		return corporateName;
	}
}
