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

	/**
	 * @return the background image (0: none)
	 */
	int getBackgroundImageId();

	/**
	 * @return true when the background image is stretched to the window
	 */
	boolean isStretchBackground();

	/**
	 * @return true when the background is shown only behind the menu
	 */
	boolean isMenuOnlyBackground();

	/**
	 * @return how long a session message stays on the display, in milliseconds
	 */
	int getSessionMessageTimeoutMillis();

	/**
	 * @return how long the display waits for the user before going back to idle, in milliseconds
	 */
	int getInactivityTimeoutMillis();

	/**
	 * @return the rows of the transit message
	 */
	TmSettings getTmSettings();

	/**
	 * @return true when the transit message has an opaque background
	 */
	boolean isTransitMessageOpaque();

	/**
	 * @return true when the menu has an opaque background
	 */
	boolean isMenuOpaque();

	/**
	 * @return true when the direction icons are shown in the footer
	 */
	boolean isShowFooterIcons();

	/**
	 * @return true when pressing the footer does nothing
	 */
	boolean isDisableFooterButton();

	/**
	 * @return true when header and footer are shaded
	 */
	boolean isShadeHeaderFooter();

	/**
	 * @return the height of header and footer
	 */
	FooterHeaderSize getFooterHeaderSize();

	/**
	 * @return true when texts are drawn with an outline
	 */
	boolean isDrawTextOutline();

	/**
	 * @return true when the menu bar on top is hidden
	 */
	boolean isHideHeadMenuBar();

	/**
	 * @return true when the navigator bar of the menu is hidden
	 */
	boolean isHideNavigatorBar();

	/**
	 * @return true when the camera picture is shown
	 */
	boolean isCameraShow();

	/**
	 * @return the audio volume
	 */
	short getVolume();

	/**
	 * @return the display brightness while on battery (below 1: the terminal's default)
	 */
	short getOnBatteryBrightness();

	/**
	 * @return the seconds on battery before powering off (below 20: 20)
	 */
	short getOnBatteryPowerOff();
}
