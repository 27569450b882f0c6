package axs.panelinfo;

import axs.interfaces.db.ITransaction;
import axs.util.message.Swipe;

/**
 * A piece of information shown on an information panel, computed from the swipe and the
 * transaction it belongs to.
 */
public interface PanelInfo
{
	/** Text of the information for the given line of the panel. */
	String getStringInfo( Swipe swipe, ITransaction transaction, int line );
}
