package axs.xpoint4.event;

import java.util.EventListener;

/**
 * Told of the changes of the elements of a collection.
 */
public interface CollectionChangeListener<S, E> extends EventListener
{
	void elementAdded( CollectionChangeEvent<? extends S, ? extends E> event );

	void elementChanged( CollectionChangeEvent<? extends S, ? extends E> event );

	/**
	 * The event's before is null for an addition, and its after is null for a removal.
	 */
	void elementRemoved( CollectionChangeEvent<? extends S, ? extends E> event );
}
