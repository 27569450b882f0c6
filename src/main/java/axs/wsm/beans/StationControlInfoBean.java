package axs.wsm.beans;

/**
 * Control information of a reception station (type 19): adds the operator logged on it.
 */
public class StationControlInfoBean extends ControlInfoBean {

	static final long serialVersionUID = -8270113364902731557L;

	/**
	 * Null until set; toString then prints "null".
	 */
	private String operatorName;

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	@Override
	public String toString() {
		return super.toString() + "[operator=" + operatorName + "]";
	}
}
