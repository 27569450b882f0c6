package axs.object.beans;

/**
 * SelectionGuard
 */
public class SelectionGuard implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -258382181269424982L;

	private String remark = "";
	private int user;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark == null ? "" : remark;
	}

	public int getUser() {
		return user;
	}

	public void setUser(int user) {
		this.user = user;
	}
}
