package axs.object.status;

/**
 * TecnoalarmSchedulerStatus
 */
public class TecnoalarmSchedulerStatus extends BaseStatus {

	static final long serialVersionUID = 568899973607403594L;

	public TecnoalarmSchedulerStatus() {
	}

	public TecnoalarmSchedulerStatus(StatusValue value) {
		super(value);
	}
}
