/*
 * Record filter that accepts only the Zone whose own id, not its database id, equals the id given
 * at construction.
 */
package axs.xpoint4.internal;

import axs.db.Zone;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * Selects the zone of the given id.
 */
public class SingleZoneFilter implements MapRecordFilter
{
	private static final long serialVersionUID = 1L;

	private final int id;

	public SingleZoneFilter( int id )
	{
		this.id = id;
	}

	@Override
	public boolean filter( MapRecord record )
	{
		return record instanceof Zone && ((Zone) record).getId() == id;
	}
}
