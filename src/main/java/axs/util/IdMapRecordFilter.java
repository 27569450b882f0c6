/*
 * Serializable record filter that accepts a record only when its key equals the given int id.
 */
package axs.util;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * The record whose key is an id.
 */
public class IdMapRecordFilter implements MapRecordFilter {

    private static final long serialVersionUID = 1L;

    private final int id;

    public IdMapRecordFilter(final int id) { this.id = id; }

    /**
     * Boxing id makes equals match only an Integer key. A Long key of the same value, or a null
     * record, is rejected.
     */
    @Override
    public boolean filter(final MapRecord record) { return record != null && Integer.valueOf(id).equals(record.getRecordKey()); }

    @Override
    public String toString() { return TextUtils.getName(this) + "[" + id + "]"; }
}
