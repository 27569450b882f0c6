package axs.object.status;

/**
 * Status of objects of type Station.
 */
public class StationStatus extends BaseStatus {

	static final long serialVersionUID = 966018760978118799L;

	/**
	 * isOnLine reads bit 4. A status copied through the constructor below keeps its bits, so bit 4
	 * is read as onLine whatever class it came from.
	 */
	public static final byte ON_LINE = 4;

	public StationStatus() {
	}

	/** Copies the type and bits of status. */
	public StationStatus(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[ON_LINE] = new StatusInfo(ON_LINE, "onLine");
	}

	public boolean isOnLine() {
		return getBit(ON_LINE);
	}
}
