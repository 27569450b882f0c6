/*
 * Card range object that adds one Location reference, kept as operativeLocation and returned as
 * the same instance that was set.
 */
package axs.xatlas;

/**
 * A range of card codes.
 */
public class CardRange extends XatlasObject {

	private static final long serialVersionUID = -3314033402603858866L;

	private Location operativeLocation;

	public Location getOperativeLocation() {
		return operativeLocation;
	}

	public void setOperativeLocation(Location operativeLocation) {
		this.operativeLocation = operativeLocation;
	}
}
