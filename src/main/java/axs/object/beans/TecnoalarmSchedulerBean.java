package axs.object.beans;

/**
 * Bean of Tecnoalarm Scheduler objects.
 */
public class TecnoalarmSchedulerBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -378534154853766025L;

	/** Bean type of Tecnoalarm Scheduler objects. */
	public static final short TYPE = 230;

	/**
	 * Every instance reports the class constant TYPE (230) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
