package axs.object.status;

/**
 * SummaryStatus
 */
public class SummaryStatus extends BaseStatus {

	static final long serialVersionUID = 777048653681298977L;

	public SummaryStatus() {
	}

	public SummaryStatus(StatusValue value) {
		super(value);
	}
}
