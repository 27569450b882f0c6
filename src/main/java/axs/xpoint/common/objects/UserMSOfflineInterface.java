package axs.xpoint.common.objects;

/**
 * A user of the offline muster list as written to the exported files.
 */
public interface UserMSOfflineInterface
{
	int getId();

	String getName();

	/** User type label. */
	String getType();

	/**
	 * Numeric code of the type whose label getType gives.
	 */
	int getTypeId();

	int getCurrentZoneId();

	/** Time of the last zone change, in milliseconds. */
	long getModifyTime();
}
