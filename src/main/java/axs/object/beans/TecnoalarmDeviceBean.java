package axs.object.beans;

/**
 * Bean of a device of a Tecnoalarm intrusion system.
 */
public class TecnoalarmDeviceBean extends AxsBean {

	/**
	 * Common parent of the Tecnoalarm device beans; each subclass supplies getType.
	 */
	static final long serialVersionUID = 6009722478391209637L;
}
