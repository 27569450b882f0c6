package axs.db.types.xpoint;

/**
 * Settings of the display of an Xpoint terminal.
 */
public interface XPointConfig {

	/**
	 * @return the code of the date format shown
	 */
	int getDateFormat();

	/**
	 * @return the image shown while idle (0: none)
	 */
	int getIdleImageId();
}
