/*
 * Describes an operator of the client tools by name and description, a set of boxed flags, a
 * minimum password length, a Profile and a Visibility. Each property is stored and returned
 * unchanged, with no validation. The flags and the length can be null as well as holding their
 * normal values.
 */
package axs.xatlas;

/**
 * An operator of the client tools.
 */
public class Operator extends XatlasEntity {

	private static final long serialVersionUID = 3822811941587340995L;

	/**
	 * Unboxing any of these Boolean flags while it is null throws NullPointerException.
	 */
	private Boolean administrator;
	private String description;
	private Boolean enabled;
	/**
	 * A boxed Integer with no range check; zero, negative and null values are all accepted as
	 * given.
	 */
	private Integer minPasswordLength;
	private Boolean multipleLoginEnabled;
	private String name;
	private Boolean passwordExpiresNextLogin;
	/**
	 * Profile and Visibility are references to other objects; the setters store the argument
	 * itself rather than a copy.
	 */
	private Profile profile;
	private Boolean technicalOperator;
	private Visibility visibility;

	public Boolean getAdministrator() {
		return administrator;
	}

	public void setAdministrator(Boolean administrator) {
		this.administrator = administrator;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Integer getMinPasswordLength() {
		return minPasswordLength;
	}

	public void setMinPasswordLength(Integer minPasswordLength) {
		this.minPasswordLength = minPasswordLength;
	}

	public Boolean getMultipleLoginEnabled() {
		return multipleLoginEnabled;
	}

	public void setMultipleLoginEnabled(Boolean multipleLoginEnabled) {
		this.multipleLoginEnabled = multipleLoginEnabled;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Boolean getPasswordExpiresNextLogin() {
		return passwordExpiresNextLogin;
	}

	public void setPasswordExpiresNextLogin(Boolean passwordExpiresNextLogin) {
		this.passwordExpiresNextLogin = passwordExpiresNextLogin;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public Boolean getTechnicalOperator() {
		return technicalOperator;
	}

	public void setTechnicalOperator(Boolean technicalOperator) {
		this.technicalOperator = technicalOperator;
	}

	public Visibility getVisibility() {
		return visibility;
	}

	public void setVisibility(Visibility visibility) {
		this.visibility = visibility;
	}
}
