package axs.db.types.xpoint;

import java.io.Serializable;

/**
 * Settings of an Xpoint terminal with no configuration of its own: the first date format, no idle
 * or background image, transit messages with every row for 3 s, back to idle after 30 s, standard
 * bars, the terminal's own volume and battery settings.
 */
public class XPointStandardConfig implements XPointConfig, Serializable {

	static final long serialVersionUID = -1840346993715226403L;

	private static final TmSettings TM_SETTINGS = new TmSettings(false, "", true, true, true);

	public int getDateFormat() {
		return 0;
	}

	public int getIdleImageId() {
		return 0;
	}

	public int getBackgroundImageId() {
		return 0;
	}

	public boolean isStretchBackground() {
		return false;
	}

	public boolean isMenuOnlyBackground() {
		return false;
	}

	public int getSessionMessageTimeoutMillis() {
		return 3000;
	}

	public int getInactivityTimeoutMillis() {
		return 30000;
	}

	public TmSettings getTmSettings() {
		return TM_SETTINGS;
	}

	public boolean isTransitMessageOpaque() {
		return true;
	}

	public boolean isMenuOpaque() {
		return true;
	}

	public boolean isShowFooterIcons() {
		return true;
	}

	public boolean isDisableFooterButton() {
		return false;
	}

	public boolean isShadeHeaderFooter() {
		return false;
	}

	public FooterHeaderSize getFooterHeaderSize() {
		return FooterHeaderSize.NORMAL;
	}

	public boolean isDrawTextOutline() {
		return false;
	}

	public boolean isHideHeadMenuBar() {
		return false;
	}

	public boolean isHideNavigatorBar() {
		return false;
	}

	public boolean isCameraShow() {
		return false;
	}

	public short getVolume() {
		return 50;
	}

	public short getOnBatteryBrightness() {
		return 0;
	}

	public short getOnBatteryPowerOff() {
		return 0;
	}
}
