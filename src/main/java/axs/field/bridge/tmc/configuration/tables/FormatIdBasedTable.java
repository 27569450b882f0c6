package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

/**
 * A table of the access control data, selected by the card formats of the terminal.
 */
abstract class FormatIdBasedTable extends BaseTraxTable {

	FormatIdBasedTable(Trax trax) {
		super(trax);
	}

	/**
	 * @return true when the terminal takes the access control tables
	 */
	protected final boolean isSendAccessControlTables(TraxTableParameters traxParameters) {
		// The terminal read here is the one in the parameters, not the table's own.
		return traxParameters.trax.isSendAccessControlTables();
	}
}
