package axs.xpoint4.internal;

import axs.db.ZoneChangerRecord;
import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

import java.util.HashSet;
import java.util.Set;

/**
 * Selects the objects that move users between zones (gates and the like) held by the given net
 * devices.
 */
public class ZoneChangerFilter implements MapRecordFilter
{
	private static final long serialVersionUID = 1L;

	private final HashSet<Integer> netDeviceIds;

	public ZoneChangerFilter( Set<Integer> netDeviceIds )
	{
		// The set is copied, so later changes to the caller's set do not change what this filter
		// selects.
		this.netDeviceIds = new HashSet<Integer>( netDeviceIds );
	}

	@Override
	public boolean filter( MapRecord record )
	{
		// A record must be both a zone changer and a stored object, and is then matched by its
		// database id.
		return record instanceof ZoneChangerRecord && record instanceof AxsObject
				&& netDeviceIds.contains( Integer.valueOf( ((AxsObject) record).getDatabaseId() ) );
	}
}
