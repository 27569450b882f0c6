/*
 * Carries a brief of a user chosen at a selector (record and selector ids, user id and type, short
 * and terminal names) as a serializable value object.
 */
package axs.object.beans;

/**
 * Selected user brief.
 */
public class SelectedUserBrief implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -1118312180584432391L;

	private int identifier;
	private int selectorId;
	private String shortName = "";
	private String terminalName = "";
	private int userId;
	private int userType;

	public int getIdentifier() {
		return identifier;
	}

	public void setIdentifier(int identifier) {
		this.identifier = identifier;
	}

	public int getSelectorId() {
		return selectorId;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		// A null name is stored as the empty string, so getShortName does not return null after
		// this setter runs.
		this.shortName = shortName == null ? "" : shortName;
	}

	public String getTerminalName() {
		return terminalName;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}
}
