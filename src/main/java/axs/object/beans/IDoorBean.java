package axs.object.beans;

/**
 * Bean of IDoor objects.
 */
public class IDoorBean extends X1DeviceBean {

	static final long serialVersionUID = 941399238112974370L;

	/** Bean type of IDoor objects. */
	public static final short TYPE = 253;

	@Override
	public short getType() {
		return TYPE;
	}
}
