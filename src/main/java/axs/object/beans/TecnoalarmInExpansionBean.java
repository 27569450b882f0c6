package axs.object.beans;

/**
 * Bean of Tecnoalarm In Expansion objects.
 */
public class TecnoalarmInExpansionBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -538145101384329978L;

	/** Bean type of Tecnoalarm In Expansion objects. */
	public static final short TYPE = 235;

	/**
	 * Every instance reports the class constant TYPE (235) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
