/*
 * Describes a reception station: its on/off options as Boolean wrappers, a text identifier and
 * pass assignment, the profile it uses and a ring layer. Each Boolean may be null as well as true
 * or false, and unboxing a null one throws NullPointerException.
 */
package axs.xatlas;

/**
 * A reception station.
 */
public class Station extends XatlasObject {

	private static final long serialVersionUID = -1991353995905952639L;

	private Boolean changeCardStation;
	/**
	 * closeOtherVisit and passAssignation are exposed by getters alone; no method in this class
	 * writes them.
	 */
	private Boolean closeOtherVisit;
	private Boolean enabled;
	private Boolean identified;
	private String identifier;
	private String passAssignation;
	private Boolean printPass;
	/**
	 * The station keeps a reference to the Profile object itself, so changes made through that
	 * profile also show here.
	 */
	private Profile profile;
	private Layer ringLayer;

	public Boolean getChangeCardStation() {
		return changeCardStation;
	}

	public void setChangeCardStation(Boolean changeCardStation) {
		this.changeCardStation = changeCardStation;
	}

	public Boolean getCloseOtherVisit() {
		return closeOtherVisit;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean getIdentified() {
		return identified;
	}

	public void setIdentified(Boolean identified) {
		this.identified = identified;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getPassAssignation() {
		return passAssignation;
	}

	public Boolean getPrintPass() {
		return printPass;
	}

	public void setPrintPass(Boolean printPass) {
		this.printPass = printPass;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public Layer getRingLayer() {
		return ringLayer;
	}

	public void setRingLayer(Layer ringLayer) {
		this.ringLayer = ringLayer;
	}
}
