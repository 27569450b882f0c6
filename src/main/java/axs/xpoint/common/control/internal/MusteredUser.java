package axs.xpoint.common.control.internal;

/**
 * A user counted by the muster station in a zone.
 */
public interface MusteredUser
{
	int getId();

	/** Name shown in the muster lists. */
	String getName();

	/** User type code (employee, visitor...). */
	byte getUserType();
}
