/*
 * A controllable object with its own enabled and external flags; it extends
 * XatlasControllableObject directly, so unlike physical devices it has no synoptic.
 */
package axs.xatlas;

/**
 * A zone whose presences are counted.
 */
public class Zone extends XatlasControllableObject {

	private static final long serialVersionUID = -2394306901341494798L;

	private Boolean enabled;
	private Boolean external;

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean getExternal() {
		return external;
	}

	public void setExternal(Boolean external) {
		this.external = external;
	}
}
