package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.db.util.FixedRecordTable;

public class X1MassiveCardSender extends X1MassiveTableSender {

	public X1MassiveCardSender(X1 device, FixedRecordTable table, JournalTable journal) {
		super(device, table, journal);
	}

	/**
	 * Controllo delle card memorizzate nel lock per card con formati di lettura differenti oppure
	 * con range o location operativa differenti rispetto a quelli memorizzati nel sistema
	 */

	@Override
	public void initSynchronizer() {
		// Any mismatch between the card filters stored in the lock and the system's settings
		// forces a full table reset before normal synchronization.
		if (X1CardCodeTableSynchronizer.isFormatChanged(getX1()) || X1CardCodeTableSynchronizer.isCardRangeChanged(getX1()) || X1CardCodeTableSynchronizer.isOperativeLocationChanged(getX1())) {
			// The filter parameters are saved only if the reset succeeded, so a failed reset is
			// checked again on the next init.
			if (getX1().resetTable(getTableCode(), "massive.card.check.failed.on.init")) {
				this.saveMassiveCard("RESET-TABLE");
			}
		}
		super.initSynchronizer();
	}

	private void saveMassiveCard(String flagDelta) {
		debug("saveMassiveCard.on(" + flagDelta + ")");
		X1CardCodeTableSynchronizer.saveFilterParameters(getX1());
	}

}
