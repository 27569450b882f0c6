/*
 * Card encoding handler that, besides the base handler's work, mirrors each added encoding into a
 * VersionedCachedSet, which also answers whether the data changed.
 */
package axs.db;

import axs.db.store.VersionedCachedSet;
import axs.interfaces.Debugger;

public class CachedCardEncodingHandler extends DummyCardEncodingHandler {
    private final VersionedCachedSet cache;

    public CachedCardEncodingHandler (Debugger testBox) {
        this(testBox,null);
    }

    public CachedCardEncodingHandler (Debugger testBox, VersionedCachedSet _cache) {
        super(testBox);
        // Without a given cache, one is made with 71, the value CardEncoding.getTableCode returns.
        this.cache = _cache == null ? new VersionedCachedSet(testBox, 71) : _cache;
    }

    public void addCardEncoding (CardEncoding value) {
        if (value != null) {
            super.addCardEncoding(value);
            cache.add(value);
        }
    }

    public void clearAllEncodings () {
        super.clearAllEncodings();
        // Holding the cache's lock makes the update and the clear one step for others using that
        // lock.
        synchronized (cache.getLock()) {
            cache.update();
            cache.clear();
        }
    }

    public boolean isDataChanged () {
        return cache.isDataChanged();
    }

    public String toString () { return cache.toString(); }
}
