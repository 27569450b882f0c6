package axs.object.beans;

/**
 * Bean of a reader of a ZKTeco device.
 */
public class ZKTecoReaderBean extends ZKTecoDeviceBean {

	static final long serialVersionUID = 6420839741162304571L;

	/** Bean type of ZKTeco readers. */
	public static final short TYPE = 280;

	/**
	 * Only the type code differs from ZKTecoDeviceBean; fields and layout are inherited.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
