/*
 * Record filter that accepts only the Selector whose id equals the id given at construction,
 * whether enabled or not; every other record is rejected.
 */
package axs.xpoint4.internal;

import axs.db.Selector;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * Selects the selector of the given id.
 */
public class SingleSelectorFilter implements MapRecordFilter
{
	private static final long serialVersionUID = 1L;

	private final int id;

	public SingleSelectorFilter( int id )
	{
		this.id = id;
	}

	@Override
	public boolean filter( MapRecord record )
	{
		return record instanceof Selector && ((Selector) record).getId() == id;
	}
}
