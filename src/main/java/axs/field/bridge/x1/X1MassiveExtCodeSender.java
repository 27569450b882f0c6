package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.db.util.FixedRecordTable;

public class X1MassiveExtCodeSender extends X1MassiveTableSender {

	public X1MassiveExtCodeSender(X1 device, FixedRecordTable table, JournalTable journal) {
		super(device, table, journal);
	}

	/**
	 * Controllo dei codici esterni memorizzati nel lock con formati di lettura differenti
	 * rispetto a quelli memorizzati nel sistema
	 */

	@Override
	public void initSynchronizer() {
		// A format mismatch forces a full external-code table reset before normal synchronization.
		if (X1ExternalCodeTableSynchronizer.isFormatChanged(getX1())) {
			// The filter parameters are saved only after a successful reset.
			if (getX1().resetTable(getTableCode(), "massive.ext.check.failed.on.init")) {
				this.saveMassiveExt("RESET-TABLE");
			}
		}
		super.initSynchronizer();
	}

	private void saveMassiveExt(String flagDelta) {
		debug("saveMassiveExt.on(" + flagDelta + ")");
		X1ExternalCodeTableSynchronizer.saveFilterParameters(getX1());
	}

}
