package axs.xatlas;

/**
 * A physical device of the plant: whether it is enabled and the synoptic it is drawn on.
 */
public abstract class XatlasPhysicalObject extends XatlasControllableObject {

	private static final long serialVersionUID = 8409134671230957146L;

	/**
	 * Boolean, so null is not false. Zone declares its own enabled, since it does not extend this
	 * class.
	 */
	private Boolean enabled;
	private Synoptic synoptic;

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Synoptic getSynoptic() {
		return synoptic;
	}

	public void setSynoptic(Synoptic synoptic) {
		this.synoptic = synoptic;
	}
}
