/*
 * Caches one CardFormat record through a CachedRecord, keyed by the last requested format id.
 * getCardFormatByFormatId changes the key when a different id is asked for and reads the record
 * under a lock on the cache. Id 0 sets the disabled flag until a non-zero id is requested; while
 * it is set, lookups return null and isDataChanged reports false.
 */
package axs.field.bridge;

import axs.db.BaseCardFormatHandler;
import axs.db.CardFormat;
import axs.db.store.CachedRecord;
import axs.util.TextUtils;

/**
 * caches the CardFormat record corresponding to the format id you ask for;
 */

public class CachedCardFormat implements BaseCardFormatHandler {
    private final CachedRecord cardformat = new CachedRecord(7);
    private Byte cardFormatKey;
    private boolean disabled = false;

    @Override
    public CardFormat getCardFormatByFormatId(byte id) {
        disabled = id == 0;
        if (disabled)
            return null;
        try {
            synchronized (cardformat) {
                // A new key is made only when the id changes, so repeated requests for the same id
                // reuse one key.
                if (cardFormatKey == null || cardFormatKey.byteValue() != id)
                    cardFormatKey = new Byte(id);
                return (CardFormat) cardformat.getRec(cardFormatKey);
            }

        } catch (Throwable t) {
            // Any lookup failure also gives null, so callers cannot tell it apart from a disabled
            // cache.
            return null;
        }
    }

    public boolean isDataChanged() {
        return !disabled && cardformat.isDataChanged();
    }

    /**
     * Reads the record without checking the disabled flag, and gives null on failure.
     */
    public CardFormat current() {
        try {
            return (CardFormat) cardformat.getRecord();
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public final boolean update() {
        return cardformat.update();
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + (disabled ? "[DISABLED]" : "[" + cardFormatKey + "," + cardformat + "]");
    }

}
