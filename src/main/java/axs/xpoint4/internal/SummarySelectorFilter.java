package axs.xpoint4.internal;

import axs.db.Selector;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.util.Summaries;

import java.util.HashSet;
import java.util.Set;

/**
 * Selects the selectors held by a summary (directly or through the summaries it holds), as they are
 * when the filter is built.
 */
public class SummarySelectorFilter implements MapRecordFilter
{
	private static final long serialVersionUID = 1L;

	private final HashSet<Integer> ids;

	public SummarySelectorFilter( int summaryId )
	{
		// The ids are read once here; later changes to the summary do not reach this filter.
		Set<Integer> found = Summaries.getSummarizedObjects( summaryId, new Selector().getTableCode() );
		// Copied into a set of its own, so the filter does not depend on the set returned.
		this.ids = new HashSet<Integer>( found );
	}

	@Override
	public boolean filter( MapRecord record )
	{
		return record instanceof Selector && ids.contains( Integer.valueOf( ((Selector) record).getId() ) );
	}
}
