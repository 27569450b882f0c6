package axs.object.status;

/**
 * ScameRuleStatus
 */
public class ScameRuleStatus extends BaseStatus {

	static final long serialVersionUID = 316829759744627719L;

	public ScameRuleStatus() {
	}

	public ScameRuleStatus(StatusValue value) {
		super(value);
	}
}
