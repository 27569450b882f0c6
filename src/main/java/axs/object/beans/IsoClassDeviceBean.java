package axs.object.beans;

/**
 * Bean of iso class device objects.
 */
public class IsoClassDeviceBean extends IsoTechDeviceBean {

	static final long serialVersionUID = 868291627323297089L;

	/** Bean type of IsoClass devices. */
	public static final short TYPE = 170;

	@Override
	public short getType() {
		return TYPE;
	}

	/**
	 * For model 3 this gives "class.model3".
	 */
	@Override
	public String modelToString() {
		return "class." + super.modelToString();
	}
}
