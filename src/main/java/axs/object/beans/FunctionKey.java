package axs.object.beans;

/**
 * Function key.
 */
public class FunctionKey implements java.io.Serializable, Cloneable {

	/**
	 * Changing this value breaks reading function keys serialized with the current one.
	 */
	static final long serialVersionUID = 77689036026062744L;

	private int functionId;
	private int functionType;
	private byte keyCode;

	public int getFunctionId() {
		return functionId;
	}

	public int getFunctionType() {
		return functionType;
	}

	public byte getKeyCode() {
		return keyCode;
	}

	public void setKeyCode(byte keyCode) {
		this.keyCode = keyCode;
	}
}
