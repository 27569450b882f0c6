package axs.xpoint4.internal;

import axs.db.Zone;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.util.Summaries;

import java.util.HashSet;
import java.util.Set;

/**
 * Selects the zones held by a summary (directly or through the summaries it holds), as they are
 * when the filter is built.
 */
public class SummaryZoneFilter implements MapRecordFilter
{
	private static final long serialVersionUID = 1L;

	private final HashSet<Integer> ids;

	public SummaryZoneFilter( int summaryId )
	{
		// The ids are read once here; later changes to the summary do not reach this filter.
		Set<Integer> found = Summaries.getSummarizedObjects( summaryId, new Zone().getTableCode() );
		// Copied into a set of its own, so the filter does not depend on the set returned.
		this.ids = new HashSet<Integer>( found );
	}

	@Override
	public boolean filter( MapRecord record )
	{
		return record instanceof Zone && ids.contains( Integer.valueOf( ((Zone) record).getId() ) );
	}
}
