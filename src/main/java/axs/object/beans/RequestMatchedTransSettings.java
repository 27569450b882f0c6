package axs.object.beans;

/**
 * Settings of the matched-transactions control of a terminal: whether it is on, the time allowed
 * to present the credentials, whether special users may pass alone, and for each user type whether
 * its transaction is required in the matched group and whether it is ignored.
 */
public class RequestMatchedTransSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -38236934927588257L;

	/** What the control asks of one user type. */
	public static class UserTypeRule implements java.io.Serializable, Cloneable {

		static final long serialVersionUID = 4471952318835262931L;

		private boolean required;
		private boolean ignores;

		/** @return true when a transaction of this user type must be in the matched group */
		public boolean isRequired() {
			return required;
		}

		/** @return true when transactions of this user type are ignored by the control */
		public boolean isIgnores() {
			return ignores;
		}

		public void setIgnores(boolean ignores) {
			this.ignores = ignores;
		}
	}

	private int credentialsTimeout;
	/**
	 * Each rule is created with the settings and no setter replaces it. The getters return the
	 * same instance each time, and setIgnores changes it in place.
	 */
	private UserTypeRule internalUser = new UserTypeRule();
	private UserTypeRule externalUser = new UserTypeRule();
	private UserTypeRule visitor = new UserTypeRule();
	private UserTypeRule vehicle = new UserTypeRule();
	private UserTypeRule trailer = new UserTypeRule();
	private UserTypeRule participant = new UserTypeRule();
	private boolean allowSpecialUser;
	/**
	 * A new instance is disabled, because enabled defaults to false.
	 */
	private boolean enabled;
	/** 0 none, 1 weak escort authorization, 3 visitor authorization sufficient, 4 weak visitor authorization. */
	private byte escortManagement;

	public int getCredentialsTimeout() {
		return credentialsTimeout;
	}

	public UserTypeRule getInternalUser() {
		return internalUser;
	}

	public UserTypeRule getExternalUser() {
		return externalUser;
	}

	public UserTypeRule getVisitor() {
		return visitor;
	}

	public UserTypeRule getVehicle() {
		return vehicle;
	}

	public UserTypeRule getTrailer() {
		return trailer;
	}

	public UserTypeRule getParticipant() {
		return participant;
	}

	public boolean isAllowSpecialUser() {
		return allowSpecialUser;
	}

	public byte getEscortManagement() {
		return escortManagement;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
