package axs.object.beans;

/**
 * Bean of Parking Display objects.
 */
public class ParkingDisplayBean extends ReaderBean {

	static final long serialVersionUID = -908722754261950576L;

	/** Bean type of Parking Display objects. */
	public static final short TYPE = 124;

	@Override
	public short getType() {
		return TYPE;
	}
}
