/*
 * Table synchronizer that also keeps the external card format in step with the table, using the
 * shared helpers in `X1CardCodeTableSynchronizer` under the "EXT." tag. At init, unless massive
 * table sending is on, a changed format resets the table. The current format is saved after a
 * reset, after a failed format-id check and after a forced delete.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;

public class X1ExternalCodeTableSynchronizer extends X1MultiTerminalTableSynchronizer {
	private static final String TAG = "EXT.";

	public X1ExternalCodeTableSynchronizer(X1 x1, VerTable table) {
		super(x1, table);
	}

	@Override
	protected void initTableSynchronizer() {
		// Massive sending skips the format comparison, so no reset happens here in that mode.
		if (getX1().isMassiveTableSend()) {
			debug("CARD FORMAT CHECK DROPPED.");
		} else if (isFormatChanged(getX1())) {
			if (getX1().resetTable(getTableCode(), "format.changed.on.init")) {
				saveExt("RESET-TABLE");
			}
		}

		super.initTableSynchronizer();
	}

	@Override
	protected void processCheck() {
		// Format ids are only checked when the normal check runs, and after it.
		if (isProcessCheck()) {
			super.processCheck();

			if (!formatIdsCheck()) {
				saveExt("FORMAT-ID-CHECK-FAILED");
			}
		}
	}

	private boolean formatIdsCheck() {
		return X1CardCodeTableSynchronizer.formatIdsCheck(getX1(), getTableCode(), TAG);
	}

	public static boolean isFormatChanged(X1 x1) {
		return X1CardCodeTableSynchronizer.isFormatChanged(x1, TAG);
	}

	public static final void saveFilterParameters(X1 x1) {
		X1CardCodeTableSynchronizer.saveFilterParameters(x1, TAG);
	}

	@Override
	protected void onTableDelete(boolean force) {
		super.onTableDelete(force);

		// Only forced deletes record the format; unforced ones leave the saved format unchanged.
		if (force) {
			saveExt("TABLE-DELETE");
		}
	}

	private void saveExt(String cause) {
		debug("saveExt.on(" + cause + ")");
		X1CardCodeTableSynchronizer.saveFormat(getX1(), TAG);
	}
}
