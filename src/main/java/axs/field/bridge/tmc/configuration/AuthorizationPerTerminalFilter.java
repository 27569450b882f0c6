/*
 * Accepts only records that are authorizations for the terminal id given at construction; every
 * other record, including any record that is not an authorization, is rejected.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.Authorization;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * Selects the authorizations of one terminal.
 */
public class AuthorizationPerTerminalFilter implements MapRecordFilter {

	private static final long serialVersionUID = 1L;

	private final int terminalId;

	public AuthorizationPerTerminalFilter(final int terminalId) {
		this.terminalId = terminalId;
	}

	@Override
	public boolean filter(final MapRecord record) {
		// A null record fails the instanceof test, so it is rejected instead of throwing.
		return record instanceof Authorization && ((Authorization) record).getTerminalId() == terminalId;
	}

	@Override
	public String toString() {
		return "AuthorizationPerTerminalFilter[" + terminalId + "]";
	}
}
