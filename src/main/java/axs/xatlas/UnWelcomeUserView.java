/*
 * Holds a short view of one listed person: names, identifier, list type, info message, one
 * optional key and society, all as strings set and read through plain getters and setters. It
 * keeps a subset of the data in UnWelcomeUserInfo, with society in place of the company fields,
 * and nothing here converts between the two. Any field may be null.
 */
package axs.xatlas;

/**
 * A person on the black or gray list.
 */
public class UnWelcomeUserView extends XatlasObject {

	private static final long serialVersionUID = -4104060194727738340L;

	private String firstName;
	private String identifier;
	private String infoMessage;
	private String listType;
	private String optKey1;
	private String society;
	private String surname;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getInfoMessage() {
		return infoMessage;
	}

	public void setInfoMessage(String infoMessage) {
		this.infoMessage = infoMessage;
	}

	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	public String getOptKey1() {
		return optKey1;
	}

	public void setOptKey1(String optKey1) {
		this.optKey1 = optKey1;
	}

	public String getSociety() {
		return society;
	}

	public void setSociety(String society) {
		this.society = society;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}
}
