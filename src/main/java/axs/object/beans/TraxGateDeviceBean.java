package axs.object.beans;

/**
 * Bean of Trax Gate Device objects.
 */
public class TraxGateDeviceBean extends TraxDeviceBean {

	static final long serialVersionUID = -1058992168202603742L;

	/** Bean type of Trax Gate Device objects. */
	public static final short TYPE = 123;

	/**
	 * Overrides the type only; fields and marshalling come from TraxDeviceBean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
