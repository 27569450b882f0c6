/*
 * Record filter that accepts only Zone records whose database id equals the id given at
 * construction; any other record type is rejected.
 */
package axs.xpoint4.internal;

import axs.db.Zone;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * Selects the zones of the given net device.
 */
public class NetDeviceZoneFilter implements MapRecordFilter
{
	private static final long serialVersionUID = 1L;

	private final int id;

	public NetDeviceZoneFilter( int id )
	{
		this.id = id;
	}

	@Override
	public boolean filter( MapRecord record )
	{
		return record instanceof Zone && ((Zone) record).getDatabaseId() == id;
	}
}
