/*
 * Synchronizes the card range table; after the parent's check it runs the shared format-id check
 * under the RANGE. tag and stores the current format under that tag when the check fails.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;

public class X1CardRangeTableSynchronizer extends X1MultiTerminalTableSynchronizer {
    private static final String TAG="RANGE.";

    public X1CardRangeTableSynchronizer(X1 x1, VerTable table) {
        super(x1, table);
    }

    @Override
    protected void processCheck() {
        if (isProcessCheck()==false) return;

        super.processCheck();

        if (!formatIdsCheck()) saveRange("FORMAT-ID-CHECK-FAILED");
    }

    private boolean formatIdsCheck() {
        return X1CardCodeTableSynchronizer.formatIdsCheck(getX1(), getTableCode(), TAG);
    }

    private void saveRange(String tag) {
        debug("saveRange.on("+tag+")");
        // Only the format id is stored here, unlike the card code save, which also writes the
        // location and range keys.
        X1CardCodeTableSynchronizer.saveFormat(getX1(), TAG);
    }
}
