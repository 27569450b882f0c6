/*
 * Base for controllable IP camera bridges, mapping bridge lifecycle calls onto subclass hooks:
 * startup calls start and shutdown calls stop. link runs the base link and then sets a flag, which
 * unlink clears. Disabled, debug, deep-debug and communication-failure changes are pushed through
 * the status notifier's genericSetter with a status key and a short code. Subclasses supply the
 * configuration object, keepAlive, getSnapshot, start and stop.
 */
package axs.field.bridge.ipcameracontrollable;

import axs.field.bridge.BridgeSkeleton;
import axs.field.bridge.IBridgeConfiguration;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.IPCameraControllableRemote;
import axs.interfaces.visible.IPCameraControllableDebugVisibleCommand;
import axs.interfaces.visible.IPCameraControllableVisibleCommand;
import axs.object.status.IPCameraControllableStatus;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;
import axs.util.properties.BaseSettings;

import java.rmi.RemoteException;

public abstract class IPCameraControllable extends BridgeSkeleton implements
IPCameraControllableVisibleCommand, IPCameraControllableDebugVisibleCommand,
IPCameraControllableRemote, Reporter {

	private boolean isLink = false;

	/**
	 * Built during field initialisation through the overridable factory, so a subclass override
	 * runs before that subclass's own fields are set; the Axis subclass assigns it again in its
	 * constructor.
	 */
	protected IPCameraControllableConfiguration configuration = getNewConfiguration();

	protected IPCameraControllableConfiguration getNewConfiguration() {
		return new IPCameraControllableConfiguration(this);
	}

	@Override
	public String getDebugTag() {
		return "IPCameraControllable";
	}

	@Override
	public boolean isLinked() {
		return isLink;
	}

	@Override
	public boolean link(LinkableContainer container) {
		debug("Link");
		// The flag is set and true returned whatever the base call does.
		super.link(container);
		isLink = true;
		return isLink;
	}

	@Override
	public void unlink() {
		debug("Unlink");
		// Only the flag is cleared; the base class is not called.
		isLink = false;
	}

	@Override
	public void startup(Object params) {
		debug("Reached Startup()");
		start();
	}

	@Override
	public void shutdown() {
		debug("Reached shutdown()");
		stop();
	}

	public void wakeUp() {
		debug("wakeup");
		try {
			// Blocks the caller for the configured sleep; an interruption is logged, not rethrown.
			Thread.sleep(BaseSettings.getThreadSleep());
		} catch (Throwable e) {
			error(e);
		}
	}

	@Override
	public boolean isReady() {
		return false;
	}

	public void setDisabledStatus(boolean value) {
		report(value ? "DISABLED." : "DISABLED RETURN.");
		this.getStatusNotifier().genericSetter(IPCameraControllableStatus.DISABLED, value, (short) 57);
	}

	@Override
	public void setDisabled(boolean value) throws RemoteException {
		this.setDisabledStatus(value);

	}

	@Override
	public void setUnconfigured(boolean value) throws RemoteException {
	}

	protected IBridgeConfiguration getConfiguration() {
		return configuration;
	}

	public void setDebug(boolean value) {
		// Nothing happens when the value already matches; the log level is changed only when
		// enabling.
		if (value != this.isDebug()) {
			if (!value)
				debug("DEBUG DISABLED.");
			this.getStatusNotifier().genericSetter(IPCameraControllableStatus.DEBUG, value, (short) 135);
			if (value)
				Log4j.changeLevel(getDebugTag(), value);
			if (value)
				debug("DEBUG ENABLED.");
		}
	}

	public void setDeepDebug(boolean value) {
		debug("setDeepDebug " + value + " " + isDebug() + " " + isDebugEnabled());
		if (value != this.isDeepDebug()) {
			debug("value != isDeepDebug()");
			if (!value)
				debug("DEEP DEBUG DISABLED.");
			this.getStatusNotifier().genericSetter(IPCameraControllableStatus.DEEP_DEBUG, value, (short) 136);
			if (value)
				Log4j.changeLevel(getDebugTag(), value);
			if (value)
				debug("DEEP DEBUG ENABLED.");
		}
	}

	public boolean isDebugEnabled() {
		IPCameraControllableStatus controllableStatus = (IPCameraControllableStatus) this
		.getStatus();
		// A missing status reads as debug off.
		return controllableStatus == null ? false : controllableStatus
				.isDebug();
	}

	public boolean isDeepDebugEnabled() {
		IPCameraControllableStatus controllableStatus = (IPCameraControllableStatus) this
		.getStatus();
		return controllableStatus == null ? false : controllableStatus
				.isDeepDebug();
	}

	public void setCommunicationFailure(boolean value) {
		// Only a change is reported and pushed, so keepAlive setting the same value on every pass
		// sends no repeat notification.
		if (value != isCommunicationFailure()) {
			report(value ? "COMMUNICATION FAILURE." : "COMMUNICATION RETURN.");
			this.getStatusNotifier().genericSetter(IPCameraControllableStatus.COMMUNICATION_FAILURE, value, (short) 13);
		}
	}

	protected abstract void keepAlive();

	public abstract byte[] getSnapshot();

	/**
	 * Reached through startup and shutdown.
	 */
	protected abstract void start();

	protected abstract void stop();

}
