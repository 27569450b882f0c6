/*
 * Compares the terminal id text with the copy stored in the X1 cache under authorization.ids, and
 * resets the authorization table when they differ. The check runs during init, before the
 * inherited init, and again after each inherited processCheck. The stored copy is refreshed only
 * after a reset request is accepted.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;
import axs.interfaces.Debugger;
import axs.util.TextUtils;

/**
 * Aggiunge controllo ids autorizzazioni e reinit in caso di cambio di ids autorizzazioni
 */
public class X1AuthorizationSynchronizer extends X1MultiTerminalTableSynchronizer {

	public X1AuthorizationSynchronizer(X1 x1, VerTable table) {
		super(x1, table);
	}

	protected void initTableSynchronizer() {
		if (isIdsChanged(getX1())) {
			// A refused reset leaves the old ids stored, so the mismatch is found again and the
			// reset retried.
			boolean request = getX1().resetTable(getTableCode(), "wrong.authorization.ids.on.init");
			debug("RESET AUTHORIZATION TABLE: " + request);
			if (request) saveIds(getX1());
		}
		super.initTableSynchronizer();
	}
	
	protected void processCheck() {
		if (isProcessCheck()) {
			super.processCheck();
			if (authorizationIdsCheck()) saveIds(getX1());
		}
	}
	
	/**
	 * True only when a mismatch was found and the reset request was accepted; a missing
	 * synchronizer for this table code is logged and gives false.
	 */
	private boolean authorizationIdsCheck() {
		if (getX1().getTableSynchronizer(getTableCode()) == null) {
			error("NO AUTHORIZATION SYNCHRONIZER FOUND.");
			return false;
		}
		if (isIdsChanged(getX1())) {
			debug("AUTHORIZATION REINIT IN PROGRESS.");
			return getX1().resetTable(getTableCode(), "wrong.authorization.ids.on.check");
		}
		return false;
	}
	
	/**
	 * With no stored value the current ids are stored, so a first run passes.
	 */
	private boolean isIdsChanged(X1 x1) {
		Debugger log = x1;
		// Ids are compared as the text produced by the inherited toString of the terminal id list.
		String ids = toString(x1.getTerminalIds());
		String stored = x1.getCache().get("authorization.ids", (String) null);
		if (stored == null) {
			x1.getCache().put("authorization.ids", ids);
			return false;
		}
		if (!TextUtils.equals(stored, ids)) {
			log.error("AUTHORIZATION IDS" + ids + " CHECK FAILED.");
			return true;
		}
		if (x1.isDeepDebug()) log.debug("AUTHORIZATION IDS CHECK OK: " + ids);
		return false;
	}
	
	private void saveIds(X1 x1) {
		String ids = toString(x1.getTerminalIds());
		x1.getCache().put("authorization.ids", ids);
	}
	
}
