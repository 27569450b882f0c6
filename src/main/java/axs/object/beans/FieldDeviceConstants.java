package axs.object.beans;

/**
 * FieldDeviceConstants
 */
public class FieldDeviceConstants implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 664955092271233738L;
}
