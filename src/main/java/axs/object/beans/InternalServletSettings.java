package axs.object.beans;

/**
 * Settings of the servlet a terminal calls inside the field module.
 */
public class InternalServletSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 1109842636277743928L;

	private int type;
	private String path = "";

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		// Mapping null to "" means getPath never returns null.
		this.path = path == null ? "" : path;
	}
}
