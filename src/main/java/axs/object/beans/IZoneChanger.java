package axs.object.beans;

/**
 * A device through which users move from one zone to another.
 */
public interface IZoneChanger {

	/** @return the zone reached when entering, 0 for none */
	int getEnteringReachedZone();

	/** @return the zone reached when exiting, 0 for none */
	int getExitingReachedZone();
}
