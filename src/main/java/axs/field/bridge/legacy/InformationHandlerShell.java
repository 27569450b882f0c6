package axs.field.bridge.legacy;

import axs.util.ProxyDebugger;

/**
 * Base of the helpers of a device: they log through the device and reach it by
 * getBaseInformationHandler.
 */
public class InformationHandlerShell extends ProxyDebugger {

	private final BaseInformationHandler handler;

	public InformationHandlerShell(final BaseInformationHandler handler) {
		// The same device object serves as the logger and as the source of the id.
		super(handler);
		this.handler = handler;
	}

	public final BaseInformationHandler getBaseInformationHandler() {
		return handler;
	}

	/**
	 * @return the id of the device
	 */
	public final int getId() {
		return handler.getId();
	}
}
