/*
 * Describes a gate as a controllable object with an enabled flag, two zone names held as plain
 * strings and a linked Synoptic, each stored and returned unchanged.
 */
package axs.xatlas;

/**
 * A gate: a passage controlled by its terminals.
 */
public class Gate extends XatlasControllableObject {

	private static final long serialVersionUID = -3035114309591123811L;

	/**
	 * Boxed, so it can be null as well as true or false; unboxing a null value in a condition
	 * throws NullPointerException.
	 */
	private Boolean enabled;
	/**
	 * The zone names are kept as text, not as Zone references.
	 */
	private String enteringReachedZone;
	private String exitingReachedZone;
	private Synoptic synoptic;

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public String getEnteringReachedZone() {
		return enteringReachedZone;
	}

	public void setEnteringReachedZone(String enteringReachedZone) {
		this.enteringReachedZone = enteringReachedZone;
	}

	public String getExitingReachedZone() {
		return exitingReachedZone;
	}

	public void setExitingReachedZone(String exitingReachedZone) {
		this.exitingReachedZone = exitingReachedZone;
	}

	public Synoptic getSynoptic() {
		return synoptic;
	}

	public void setSynoptic(Synoptic synoptic) {
		this.synoptic = synoptic;
	}
}
