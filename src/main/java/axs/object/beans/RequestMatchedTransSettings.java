package axs.object.beans;

/**
 * Settings of request matched trans.
 */
public class RequestMatchedTransSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -38236934927588257L;

	private int credentialsTimeout;
	private String externalUser = "";
	private String internalUser = "";
	private int participant;
	private int trailer;
	private int vehicle;
	private int visitor;
	private boolean allowSpecialUser;
	private boolean enabled;

	public int getCredentialsTimeout() {
		return credentialsTimeout;
	}

	public void setCredentialsTimeout(int credentialsTimeout) {
		this.credentialsTimeout = credentialsTimeout;
	}

	public String getExternalUser() {
		return externalUser;
	}

	public void setExternalUser(String externalUser) {
		this.externalUser = externalUser == null ? "" : externalUser;
	}

	public String getInternalUser() {
		return internalUser;
	}

	public void setInternalUser(String internalUser) {
		this.internalUser = internalUser == null ? "" : internalUser;
	}

	public int getParticipant() {
		return participant;
	}

	public void setParticipant(int participant) {
		this.participant = participant;
	}

	public int getTrailer() {
		return trailer;
	}

	public void setTrailer(int trailer) {
		this.trailer = trailer;
	}

	public int getVehicle() {
		return vehicle;
	}

	public void setVehicle(int vehicle) {
		this.vehicle = vehicle;
	}

	public int getVisitor() {
		return visitor;
	}

	public void setVisitor(int visitor) {
		this.visitor = visitor;
	}

	public boolean isAllowSpecialUser() {
		return allowSpecialUser;
	}

	public void setAllowSpecialUser(boolean allowSpecialUser) {
		this.allowSpecialUser = allowSpecialUser;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
