/*
 * Tracks a local process-check flag and reports only real changes. The check counts as active only
 * while that flag is set and the X1 reports itself multi-terminal.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;

public class X1MultiTerminalTableSynchronizer extends X1TableSynchronizer {

	public X1MultiTerminalTableSynchronizer(X1 bean, VerTable table) {
		super(bean,table);
	}
	
	private boolean check=true;

	@Override
	protected boolean setProcessCheck(boolean check) {
		if (this.check==check)
			return false;
		
		debug(getTableName() + ".setProcessCheck(" + check + ")");
		this.check=check;
		return true;
	}
	
	@Override
	protected final boolean isProcessCheck() {
		return this.check && getX1().isMultiTerminal();
	}
}
