/*
 * Record filter that accepts Selector records whose isEnabled is true and rejects every other
 * record; it holds no state.
 */
package axs.xpoint4.internal;

import axs.db.Selector;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * Selects every enabled selector.
 */
public class SelectorFilter implements MapRecordFilter
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean filter( MapRecord record )
	{
		return record instanceof Selector && ((Selector) record).isEnabled();
	}
}
