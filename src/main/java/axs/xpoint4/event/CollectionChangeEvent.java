package axs.xpoint4.event;

import java.util.EventObject;

/**
 * An element of a collection was added, changed or removed: the element before and after (null
 * before an addition and after a removal).
 */
public class CollectionChangeEvent<S, E> extends EventObject
{
	private static final long serialVersionUID = 1L;

	private final E before;
	private final E after;

	public CollectionChangeEvent( S source, E before, E after )
	{
		super( source );
		this.before = before;
		this.after = after;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public S getSource()
	{
		// The cast is unchecked; it holds only if the source given was an S.
		return (S) super.getSource();
	}

	public E getBefore()
	{
		return before;
	}

	public E getAfter()
	{
		return after;
	}
}
