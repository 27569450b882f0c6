/*
 * A table synchronizer that keeps the parent's behavior but disables both the record-length and
 * the record-version checks.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;

public class X1CalendarTableSynchronizer extends X1TableSynchronizer {
    public X1CalendarTableSynchronizer(X1 x1, VerTable table) {
        super(x1, table);
    }

    @Override
    public boolean isCheckRecLen() {
        return false;
    }

    @Override
    public boolean isCheckRecVer() {
        return false;
    }
}
