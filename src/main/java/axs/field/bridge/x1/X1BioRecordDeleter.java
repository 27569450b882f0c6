package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.BiometricTable;

/**
 * With the templates spread to the terminals by another way, sends only the deletes of the
 * biometric table (BIODEL), so that a template removed here is removed from the terminal too.
 * Record length and version are checked by the biometric synchronizer of the same table.
 */
public class X1BioRecordDeleter extends X1TableSynchronizer {

	public X1BioRecordDeleter(X1 x1, BiometricTable table) {
		super(x1, table);
	}

	@Override
	protected TableCommand newLogic() {
		// Only the deletes of the table are sent, never the templates themselves.
		return new BioDeleteTableCommand(table, getX1());
	}

	@Override
	public boolean isCheckRecLen() {
		// Both checks are off: the biometric synchronizer of the same table already makes them.
		return false;
	}

	@Override
	public boolean isCheckRecVer() {
		return false;
	}
}
