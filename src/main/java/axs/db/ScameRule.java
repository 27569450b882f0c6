/*
 * Persists a ScameRule as a zone-related record under table code 69, pairing its bean with its
 * state.
 */
package axs.db;

import axs.db.types.ScameRuleState;
import axs.object.beans.ScameRuleBean;

public class ScameRule extends ZoneRelatedRecord {

	private static final long serialVersionUID = -2823349094260276871L;

	public int getTableCode() {
		return 69;
	}

	public ScameRule() {
		super(new ScameRuleBean(), new ScameRuleState());
	}

	@Override
	public String getVersion() {
		return "2.0";
	}

}
