package axs.xpoint4.model.internal.input_zone;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;

import com.google.common.base.Supplier;

/**
 * Gives new lists sharing the publisher and the lock of a related list, so that lists built on
 * them can be joined with it (e.g. in a composite list).
 */
public class RelatedListSupplier<T> implements Supplier<EventList<T>>
{
	private final EventList<?> related;

	public RelatedListSupplier( EventList<?> related )
	{
		this.related = related;
	}

	@Override
	public EventList<T> get()
	{
		// GlazedLists lets lists be joined in a composite list only when they share its publisher
		// and lock. Each call gives a new, empty list.
		return new BasicEventList<T>( related.getPublisher(), related.getReadWriteLock() );
	}
}
