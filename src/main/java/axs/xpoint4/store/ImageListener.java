package axs.xpoint4.store;

import axs.db.message.DbParameters;
import axs.util.message.MessageReceiver;
import axs.xpoint.common.control.XpointPresentation;

import com.google.common.base.Preconditions;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tells the presentation which images of the store changed since the last clean, so that it
 * reloads those it shows.
 */
public final class ImageListener extends AbstractStoreListener
{
	private final XpointPresentation presentation;
	/**
	 * A linked set, so an image changed twice is passed on once, in the order of its first change;
	 * deletes count as changes too.
	 */
	private final Set<Integer> changed = new LinkedHashSet<Integer>();

	public ImageListener( MessageReceiver terminal, int tableCode, XpointPresentation presentation )
	{
		super( terminal, tableCode );
		this.presentation = Preconditions.checkNotNull( presentation );
	}

	/** Images are read when shown: nothing to take at the start. */
	@Override
	protected synchronized void loaded()
	{
		changed.clear();
	}

	@Override
	protected synchronized void changed( int event, DbParameters params )
	{
		changed.add( keyOf( params ) );
	}

	@Override
	public void clean()
	{
		Integer[] ids;
		synchronized ( this )
		{
			// Taken and cleared under the lock, then passed on outside it, so changes that arrive
			// meanwhile wait for the next clean.
			ids = changed.toArray( new Integer[changed.size()] );
			changed.clear();
		}
		for ( Integer id : ids )
		{
			presentation.imageChanged( id.intValue() );
		}
	}
}
