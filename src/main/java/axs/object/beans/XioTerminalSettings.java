package axs.object.beans;

/**
 * Settings of a terminal of an Xio controller.
 */
public class XioTerminalSettings extends ChorusTerminalSettings {

	static final long serialVersionUID = -375765238350918777L;

	/**
	 * Value in seconds; a new instance starts at three.
	 */
	private int displayTime = 3;

	/** seconds */
	public int getDisplayTime() {
		return displayTime;
	}
}
