/*
 * Abstract bean for one user's daily summary: the day, the first and last transaction times, a
 * daily duration and the user's details. Only the company and user fields have setters. The day,
 * the times, the duration and the birth date have getters alone, so through this class they are
 * read-only. No accessor derives one value from another, so durationDaily is not computed here
 * from firstTransTime and lastTransTime.
 */
package axs.xatlas;

import axs.xatlas.dto.UserFunctStructDTO;
import axs.xatlas.dto.UserOrgStructDTO;

import java.util.Date;

/**
 * Base of the daily summaries of the transactions of a user.
 */
public abstract class AbstractTransactionsDaily extends XatlasEntity {

	private static final long serialVersionUID = -3207193220022739160L;

	/**
	 * Integer, so it can be null; unboxing a null into an int throws NullPointerException.
	 */
	private Integer durationDaily;
	private ExternalCompany externalCompany;
	/**
	 * The Date getters return the stored object itself, so changing a returned Date changes this
	 * summary.
	 */
	private Date firstTransTime;
	private Date lastTransTime;
	private Date transDay;
	private Date userBirthDate;
	/**
	 * A separate copy of the enabled state; nothing here reads it from elsewhere.
	 */
	private Boolean userEnabled;
	private String userFirstname;
	private UserFunctStructDTO userFuncStruct;
	private String userIdentifier;
	private UserOrgStructDTO userOrgStruct;
	private String userSurname;

	public Integer getDurationDaily() {
		return durationDaily;
	}

	public ExternalCompany getExternalCompany() {
		return externalCompany;
	}

	public void setExternalCompany(ExternalCompany externalCompany) {
		this.externalCompany = externalCompany;
	}

	public Date getFirstTransTime() {
		return firstTransTime;
	}

	public Date getLastTransTime() {
		return lastTransTime;
	}

	public Date getTransDay() {
		return transDay;
	}

	public Date getUserBirthDate() {
		return userBirthDate;
	}

	public Boolean getUserEnabled() {
		return userEnabled;
	}

	public void setUserEnabled(Boolean userEnabled) {
		this.userEnabled = userEnabled;
	}

	public String getUserFirstname() {
		return userFirstname;
	}

	public void setUserFirstname(String userFirstname) {
		this.userFirstname = userFirstname;
	}

	public UserFunctStructDTO getUserFuncStruct() {
		return userFuncStruct;
	}

	public void setUserFuncStruct(UserFunctStructDTO userFuncStruct) {
		this.userFuncStruct = userFuncStruct;
	}

	public String getUserIdentifier() {
		return userIdentifier;
	}

	public void setUserIdentifier(String userIdentifier) {
		this.userIdentifier = userIdentifier;
	}

	public UserOrgStructDTO getUserOrgStruct() {
		return userOrgStruct;
	}

	public void setUserOrgStruct(UserOrgStructDTO userOrgStruct) {
		this.userOrgStruct = userOrgStruct;
	}

	public String getUserSurname() {
		return userSurname;
	}

	public void setUserSurname(String userSurname) {
		this.userSurname = userSurname;
	}
}
