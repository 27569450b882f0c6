package axs.object.beans;

/**
 * Bean of Camera Preset objects.
 */
public class CameraPresetBean extends AxsBean {

	static final long serialVersionUID = 648417903749385354L;

	/** Bean type of Camera Preset objects. */
	public static final short TYPE = 180;

	/**
	 * Type code 180; this class declares no fields of its own.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
