package axs.object.beans;

/**
 * Bean of Tecnoalarm objects.
 */
public class TecnoalarmBean extends IOXBean {

	static final long serialVersionUID = -1120486625195469882L;

	/** Bean type of Tecnoalarm objects. */
	public static final short TYPE = 227;

	@Override
	public short getType() {
		return TYPE;
	}
}
