/*
 * Persists an output as a zone-related record under table code 18, pairing an OutputBean with an
 * OutputState that holds its non-persistent state.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.types.OutputState;
import axs.object.beans.OutputBean;
import axs.util.TextUtils;

public class Output extends ZoneRelatedRecord {
	static final long serialVersionUID = 6454266298716168914L;

	public int getTableCode() {
		return 18;
	}

	public OutputBean getBean() {
		return (OutputBean) getAxsBean();
	}

	public String getVersion() {
		return "2.0";
	}

	public Output() {
		super(new OutputBean(), new OutputState());
	}

	public String[] getInvisibleProperties() {
		String[] resPropertyNames = { "className" };
		return TextUtils.merge(super.getInvisibleProperties(), resPropertyNames);
	}

	public String[] getReadOnlyProperties() {
		String[] resPropertyNames = { "className" };
		return TextUtils.merge(super.getReadOnlyProperties(), resPropertyNames);
	}

	public NonPersistentState createNps(int id, long tableCode) {
		// Builds the non-persistent state for the given id and table code; getState later casts
		// the attached state back to OutputState.
		return new OutputState(id, tableCode);
	}

	public OutputState getState() {
		return (OutputState) getObjectState();
	}
}
