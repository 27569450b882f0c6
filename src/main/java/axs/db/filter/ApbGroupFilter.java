package axs.db.filter;

import axs.db.store.AxsObject;
import axs.db.store.MapRecord;

/**
 * Selects the field managers and controllers of one anti-passback group; the disabled ones only
 * when the anti-passback starts also on disabled field managers.
 */
public class ApbGroupFilter extends ApbFilter {

	private static final long serialVersionUID = -1425722262651862917L;

	private final boolean withDisabled;

	public ApbGroupFilter(boolean withDisabled, int apbGroupId) {
		super(apbGroupId);
		this.withDisabled = withDisabled;
	}

	public boolean filter(MapRecord record) {
		// The cast relies on super.filter having passed, which needs an AxsObject; keep the && in
		// this order.
		return super.filter(record) && (withDisabled || ((AxsObject) record).isEnabled());
	}
}
