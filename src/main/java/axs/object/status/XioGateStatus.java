package axs.object.status;

/**
 * XioGateStatus
 */
public class XioGateStatus extends GateStatus {

	static final long serialVersionUID = 555096505018900172L;

	public XioGateStatus() {
	}

	public XioGateStatus(StatusValue value) {
		super(value);
	}
}
