package axs.panelinfo;

import axs.interfaces.db.ITransaction;
import axs.util.message.Swipe;

import java.util.Map;
import java.util.TreeMap;

/**
 * The contents of one information panel: by slot, a piece of information with the swipe and
 * transaction it is computed from.
 */
public class PanelInfoResolver
{
	private static final class Entry
	{
		final PanelInfo info;
		final Swipe swipe;
		final ITransaction transaction;
		final int line;

		Entry( PanelInfo info, Swipe swipe, ITransaction transaction, int line )
		{
			this.info = info;
			this.swipe = swipe;
			this.transaction = transaction;
			this.line = line;
		}
	}

	/**
	 * TreeMap keeps slots in ascending order for getWholeString; both methods lock the resolver.
	 */
	private final Map<Integer, Entry> entries = new TreeMap<Integer, Entry>();

	/** Puts the information in the slot, in place of the one it held. */
	public synchronized void addPanelInfo( int slot, PanelInfo info, Swipe swipe, ITransaction transaction, int line )
	{
		entries.put( Integer.valueOf( slot ), new Entry( info, swipe, transaction, line ) );
	}

	/** The text of every slot, in slot order, one a line. */
	public synchronized String getWholeString()
	{
		StringBuilder sb = new StringBuilder();
		for ( Entry e : entries.values() )
		{
			// Text is computed afresh at each call, under the lock; a null text skips the slot
			// without an empty line.
			String text = e.info.getStringInfo( e.swipe, e.transaction, e.line );
			if ( text == null )
			{
				continue;
			}
			if ( sb.length() > 0 )
			{
				sb.append( '\n' );
			}
			sb.append( text );
		}
		return sb.toString();
	}
}
