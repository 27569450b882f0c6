package axs.object.beans;

/**
 * Bean of Tecnoalarm Program objects.
 */
public class TecnoalarmProgramBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -946067916160479392L;

	/** Bean type of Tecnoalarm Program objects. */
	public static final short TYPE = 228;

	/**
	 * Every instance reports the class constant TYPE (228) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
