package axs.xpoint.common.control;

/**
 * Read access to the device settings. Only the display size in millimeters and the display
 * rotation can be changed through this interface.
 */
public interface XpointSettings
{
	/** Access the display dimension in millimeters */
	public double getMmDisplayWidth();
	/** Access the display dimension in millimeters */
	public double getMmDisplayHeight();
	/** Access the display dimension in millimeters */
	public void setMmDisplayWidth(double value);
	/** Access the display dimension in millimeters */
	public void setMmDisplayHeight(double value);
	/** Number of worker objects in the worker pool. */	
	int getWorkerPoolSize();
	/** Whether we should show the mouse pointer on the screen or not.
	 * */
	boolean isShowMousePointer();
	/**
	 * Device of the user zone dump.
	 * @return Name of the device.
	 */
	String getUserZoneDumpDev();
	/**
	 * Path where the user zone dump file is saved.
	 * @return Path of the user zone dump file.
	 */
	String getUserZoneDumpPathFile();
	/**
	 * Name of the user zone dump file.
 	 * @return Name of the user zone dump file.
	 */
	String getUserZoneDumpNameFile();
	/**
	 * Initial string of the user zone dump.
	 * @return The initial string.
	 */
	String getUserZoneDumpStartString();
	/**
	 * Whether the user zone dump covers only internal zones.
	 * @return True if the user zone dump covers only internal zones.
	 */
	boolean getUserZoneDumpOnlyInternalZone();
	/**
	 * Date format of the user zone dump records.
	 * @return Format of the record date.
	 */
	String getUserZoneDumpDateFormat();
	/**
	 * Timeout of the user zone dump after a sync.
	 * @return The timeout.
	 */
	int getUserZoneDumpTimeoutAfterSync();
	/**
	 * Extension of the user zone dump file.
	 * @return The file extension.
	 */
	String getUserZoneDumpExtensionFile();
	/** This value defines the rotation of the display.
	 * @return A value representing the rotation.
	 * */
	int getDisplayRotation();
	
	/** Sets the new display rotation.
	 *  */
	void setDisplayRotation(int on);

	/**
	 * This value tells if the display is vertical. 
	 * @return <code>true</code> if the display is in portrait orientation. 
	 */
	boolean isDisplayVertical();
	
	/**
	 * Character set for HTML content.
	 */
	String getHtmlCharset();
	
	/**
	 * Starting string used by the offline muster station.
	 */
	String getMusterStationOfflineStartingString();

}
