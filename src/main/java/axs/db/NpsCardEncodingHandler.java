package axs.db;

import axs.db.store.NpsVersionedCachedSet;
import axs.interfaces.Debugger;

/**
 * Card encoding handler backed by an NPS versioned cached set.
 */
public class NpsCardEncodingHandler extends CachedCardEncodingHandler {
	public NpsCardEncodingHandler(Debugger debugger) {
		// The number 71 passed here is given to the versioned cached set as is.
		super(debugger, new NpsVersionedCachedSet(debugger, 71));
	}
}
