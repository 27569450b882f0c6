package axs.object.beans;

/**
 * Bean of a Xovis people counter, seen by the field as an input expander.
 */
public class XovisInputDeviceBean extends IOXBean {

	static final long serialVersionUID = 1582960813460227471L;

	/** Bean type of Xovis input devices. */
	public static final short TYPE = 282;

	/**
	 * Only the type code differs from IOXBean; size and byte layout are inherited.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
