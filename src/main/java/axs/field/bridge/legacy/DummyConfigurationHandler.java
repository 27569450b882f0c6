package axs.field.bridge.legacy;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

/**
 * Configuration handler of a device whose tables are not sent: nothing to send, never out of
 * date.
 */
public class DummyConfigurationHandler extends ProxyDebugger implements ExtendedConfigurationHandler {

	public DummyConfigurationHandler(final Debugger debugger) {
		super(debugger);
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		debug("TABLE SEND DISABLED: NO CONFIGURATION SENT.");
		// Returns true so callers see the configuration as complete on the first call.
		return true;
	}

	@Override
	public void resetConfiguration() {
	}

	@Override
	public boolean needSynchro() {
		// Never asks for a resend of the tables.
		return false;
	}

	@Override
	public void sendLanguageTable() {
		debug("TABLE SEND DISABLED: NO LANGUAGE TABLE SENT.");
	}
}
