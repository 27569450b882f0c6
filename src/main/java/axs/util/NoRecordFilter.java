/*
 * A record filter whose test answers false for every record, with the class name as its text form.
 */
package axs.util;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

public class NoRecordFilter implements MapRecordFilter {
    private static final long serialVersionUID = -1556296954652840124L;

    @Override
    public boolean filter(final MapRecord record) {
        // No record is ever inspected. The answer is the same for null.
        return false;
    }

    @Override
    public String toString() {
        return TextUtils.getName(this);
    }
}
