package axs.object.beans;

/**
 * Bean of Max Gate Device objects.
 */
public class MaxGateDeviceBean extends TraxDeviceBean {

	static final long serialVersionUID = -200177044366995163L;

	/** Bean type of Max Gate Device objects. */
	public static final short TYPE = 122;

	/**
	 * Objects of this kind report 122 rather than the type their parent reports.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
