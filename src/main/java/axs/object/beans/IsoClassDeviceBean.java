package axs.object.beans;

/**
 * IsoClassDeviceBean
 */
public class IsoClassDeviceBean extends IsoTechDeviceBean {

	static final long serialVersionUID = 868291627323297089L;

	@Override
	public String modelToString() {
		return "class." + super.modelToString();
	}
}
