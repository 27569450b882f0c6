package axs.xpoint.common.objects;

/**
 * A user of the offline muster list as written to the exported files: every field as text.
 */
public interface UserMSOfflineInterface
{
	String getId();

	String getName();

	/** User type label. */
	String getType();

	String getTypeId();

	String getCurrentZoneId();

	/** Time of the last zone change, in milliseconds. */
	String getModifyTime();
}
