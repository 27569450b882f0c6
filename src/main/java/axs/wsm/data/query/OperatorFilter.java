/*
 * Collects criteria for querying operators: name, exact name and description text, profile,
 * visibility, last login, a linked-system-user mode with a system user id, an operator id and an
 * administrator mode. Name and description ordering comes from OrderFilter. Both modes are int
 * codes, but their setters differ: the administrator setter folds unknown codes to don't-care,
 * while the linked-user setter stores whatever it gets.
 */
package axs.wsm.data.query;

import java.util.Date;

public class OperatorFilter extends OrderFilter {
	private static final long serialVersionUID = -2351431684038533787L;

	public static final byte NAME = 1;
	public static final byte DESCRIPTION = 2;
	public static final byte ALLOWED = 9;
	public static final byte NOT_ALLOWED = 10;
	public static final byte ALLOWED_DONT_CARE = 11;
	
	public static final int USER_LINKED_DONT_CARE = 12;
	public static final int USER_LINKED_YES = 13;
	public static final int USER_LINKED_NO = 14;
	
	public static final int ADMINISTRATOR_DONT_CARE = 0;
	public static final int ADMINISTRATOR_YES = 1;
	public static final int ADMINISTRATOR_NO = 2;

	private Date lastLogin;

	private String name;
	private String nameExact;
	private String description;
	private int profile;
	private int visibility;
	
	// one of the USER_LINKED_* values
	private int isThereSystemUserLinked = USER_LINKED_DONT_CARE;
	
	//system user id
	private int systemUserId;
	
	// operator id
	private int operatorId;

	/**
	 * Defaults to ADMINISTRATOR_DONT_CARE, the same value that setAdministrator falls back to.
	 */
	private int administrator = ADMINISTRATOR_DONT_CARE;

	public OperatorFilter() {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public short getFilterType() {
		return Filter.TYPE_OPERATOR;
	}

	public void setLastLogin(Date timeout) {
		this.lastLogin = timeout;
	}

	public Date getLastLogin() {
		return lastLogin;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setProfile(int profile) {
		this.profile = profile;
	}

	public int getProfile() {
		return profile;
	}
	
	public void setVisibility(int visibility) {
		this.visibility = visibility;
	}

	public int getVisibility() {
		return visibility;
	}
	
	/**
	 * @return the isThereSystemUserLinked
	 */
	public final int isThereSystemUserLinked() {
		return isThereSystemUserLinked;
	}

	/**
	 * @param isThereSystemUserLinked the isThereSystemUserLinked to set
	 */
	public final void setThereSystemUserLinked(int isThereSystemUserLinked) {
		this.isThereSystemUserLinked = isThereSystemUserLinked;
	}

	public void setSystemUserId(int systemUserId) {
		this.systemUserId = systemUserId;
	}

	public int getSystemUserId() {
		return systemUserId;
	}
	
	/**
	 * The value passed here is stored in, and read back from, the operatorId field.
	 */
	public void setShowOperatorAndNotLinked(int operatorId) {
		this.operatorId = operatorId;
	}
	
	public int getShowOperatorAndNotLinked() {
		return operatorId;
	}
	public void setNameExact(String nameExact) {
		this.nameExact = nameExact;
	}

	public String getNameExact() {
		return nameExact;
	}

	public int getAdministrator() {
		return administrator;
	}

	public void setAdministrator(int administrator) {
		// Anything other than ADMINISTRATOR_YES (1) or ADMINISTRATOR_NO (2) becomes
		// ADMINISTRATOR_DONT_CARE (0). So setAdministrator(7) and setAdministrator(-1) both store
		// 0, and this setter only ever stores 0, 1 or 2.
		if (administrator != OperatorFilter.ADMINISTRATOR_YES && administrator != OperatorFilter.ADMINISTRATOR_NO) {
			administrator = OperatorFilter.ADMINISTRATOR_DONT_CARE;
		}
		this.administrator = administrator;
	}
	
}
