package axs.object.status;

/**
 * StationStatus
 */
public class StationStatus extends BaseStatus {

	static final long serialVersionUID = 966018760978118799L;

	public StationStatus() {
	}

	public StationStatus(StatusValue value) {
		super(value);
	}
}
