package axs.xpoint4.internal;

import axs.db.Zone;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * Selects the enabled zones made of inputs (typology 2, input zones, and 3, security zones).
 */
public class InputZoneFilter implements MapRecordFilter
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean filter( MapRecord record )
	{
		// Non-zones, disabled zones and zones without a bean are rejected before the typology is
		// read.
		if ( !( record instanceof Zone ) || !((Zone) record).isEnabled() || ((Zone) record).getBean() == null )
		{
			return false;
		}
		int typology = ((Zone) record).getBean().getTypology();
		return typology == 2 || typology == 3;
	}
}
