package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

/**
 * The tables a Trax terminal keeps: card codes, users and reasons.
 */
public class TraxTables {

	private final ITraxTable[] tables;

	public TraxTables(Trax trax) {
		// The order is card codes, users, reasons. The reason table comes from the terminal
		// itself.
		this.tables = new ITraxTable[] { new CardCodeTraxTable(trax), new UserTraxTable(trax), trax.getNewReasonTable() };
	}

	public ITraxTable[] getTables() {
		return tables;
	}
}
