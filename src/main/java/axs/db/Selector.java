/*
 * Persists a selector as a record under table code 48, pairing a SelectorBean with a SelectorState
 * and hiding or locking some bean properties from generic editing.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.SelectorState;
import axs.object.beans.SelectorBean;
import axs.util.TextUtils;

public class Selector extends AxsObject {

	private static final long serialVersionUID = -7311464915545388174L;

	@Override
	public int getTableCode() {
		return 48;
	}

	public SelectorBean getBean() {
		return (SelectorBean) getAxsBean();
	}

	@Override
	public String getVersion() {
		return "2.0";
	}

	public Selector() {
		super(new SelectorBean(), new SelectorState());
	}
	
	public String[] getReadOnlyProperties() {
		// Adds className and settings to the inherited read-only list, so they cannot be changed
		// through generic property editing.
		String[] resPropertyNames = { "className", "settings" };
		return TextUtils.merge(super.getReadOnlyProperties(), resPropertyNames);
	}
	
	@Override
	public String[] getInvisibleProperties() {
		String[] resPropertyNames = { "TypologyEnum" };
		return TextUtils.merge(super.getInvisibleProperties(), resPropertyNames);
	}
	
	
}
