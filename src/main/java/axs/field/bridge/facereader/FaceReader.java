/*
 * Base for face reader bridge devices: it links the device to its parent terminal, forwards swipes
 * to that terminal when the terminal accepts messages, and raises or clears status flags that
 * carry alarm codes. link attaches the terminal found by the bean's parent id and then sets the
 * initial status, and unlink detaches it. Most status setters compare with the current status
 * first, so an unchanged flag produces no report. Subclasses supply start and stop, which startup
 * and shutdown call.
 */
package axs.field.bridge.facereader;

import axs.field.bridge.BridgeSkeleton;
import axs.field.bridge.IBridgeConfiguration;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalDeviceLinkable;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.visible.FaceReaderDebugVisibleCommand;
import axs.interfaces.visible.FaceReaderVisibleCommand;
import axs.object.beans.FaceReaderBean;
import axs.object.status.FaceReaderStatus;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.util.properties.BaseSettings;

import java.rmi.RemoteException;

public abstract class FaceReader extends BridgeSkeleton
		implements TerminalDeviceLinkable, FaceReaderDebugVisibleCommand, FaceReaderVisibleCommand, Reporter,
		AcronymHandler {
	/**
	 * Initialized while the base object is being constructed, so an overriding getNewConfiguration
	 * runs before subclass fields are set; FaceReaderAxess assigns this field again in its
	 * constructor.
	 */
	protected FaceReaderConfiguration configuration = getNewConfiguration();
	/**
	 * Set by addTerminal and cleared by removeTerminal; isLinked and isReady depend only on
	 * whether it is non-null.
	 */
	private TerminalLinkable terninalLinkable;
	/**
	 * Holds the linked terminal only when that terminal also implements MessageReceiver; sendSwipe
	 * uses it as the queue target.
	 */
	private MessageReceiver messageReceiver;
	private int serverPort;
	private String serverIpAddress;

	protected FaceReaderConfiguration getNewConfiguration() {
		return new FaceReaderConfiguration(this);
	}

	public FaceReader() {

	}

	public String getAcronym() {
		return getDebugTag();
	}

	public String getDebugTag() {
		return "FaceReader";
	}

	public boolean isLinked() {
		return terninalLinkable != null;
	}

	/**
	 * If the container returns no terminal for the parent id, addTerminal does nothing and the
	 * result is false, but the initial status is still set.
	 */
	public boolean link(LinkableContainer linkableContainer) {
		debug("Link");

		super.link(linkableContainer);
		addTerminal(linkableContainer.getTerminal(((FaceReaderBean) getBaseBean()).getParentId()));

		setInitialStatus();

		return isLinked();
	}

	public void unlink() {
		debug("Unlink " + terninalLinkable);

		removeTerminal(terninalLinkable);
	}

	public void startup(Object arg0) {
		debug("Reached Startup()");
		start();
	}

	public void shutdown() {
		debug("Reached shutdown()");
		stop();
	}

	public void wakeUp() {
		debug("wakeup");
		try {
			Thread.sleep(BaseSettings.getThreadSleep());
		} catch (Throwable t) {
			error(t);
		}
	}

	public boolean isReady() {
		return isLinked();
	}

	/**
	 * Writes the flag whether or not it changed; 57 is one of the codes in the configuration's
	 * alarm table.
	 */
	public void setDisabledStatus(boolean value) {
		report(value ? "DISABLED." : "DISABLED RETURN.");
		getStatusNotifier().genericSetter(FaceReaderStatus.DISABLED, value, (short) 57);
	}

	public void setDisabled(boolean value) throws RemoteException {
		setDisabledStatus(value);
	}

	public void setUnconfigured(boolean value) throws RemoteException {
		report(value ? "UNCONFIGURED" : "NORMAL");

		getStatusNotifier().genericSetter(FaceReaderStatus.UNCONFIGURED, value, (short) 77);
	}

	/**
	 * Returns false while no status exists yet.
	 */
	public boolean isDebugEnabled() {
		FaceReaderStatus stat = (FaceReaderStatus) getStatus();
		return stat == null ? false : stat.isDebug();
	}

	public boolean isDeepDebugEnabled() {
		FaceReaderStatus stat = (FaceReaderStatus) getStatus();
		return stat == null ? false : stat.isDeepDebug();
	}

	/**
	 * Null is ignored and leaves any earlier terminal in place; the terminal learns about this
	 * device only after both fields are set.
	 */
	public void addTerminal(TerminalLinkable t) {
		debug("Add terminal " + t);

		if (t != null) {
			terninalLinkable = t;

			if (t instanceof MessageReceiver) {
				debug("Set message receiver " + t);
				messageReceiver = (MessageReceiver) t;
			}

			t.addDevice(this);
		}
	}

	/**
	 * The link is cleared even for a null terminal, so isLinked is false afterwards either way.
	 */
	public void removeTerminal(TerminalLinkable t) {
		debug("Remove terminal " + t);

		if (t != null) {
			t.removeDevice(this);
		}
		terninalLinkable = null;
	}

	public int getIdKey() {
		return getBaseBean().getId();
	}

	@Override
	public boolean isReader() {
		return true;
	}

	protected IBridgeConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * The disable message is written while the status still shows debug on, and the enable message
	 * only after the status and the logger level change; the level is changed only when enabling.
	 */
	public void setDebug(boolean value) {
		if (value != isDebug()) {
			if (!value) {
				debug("DEBUG DISABLED.");
			}

			getStatusNotifier().genericSetter(FaceReaderStatus.DEBUG, value, (short) 135);

			if (value) {
				Log4j.changeLevel(getDebugTag(), value);
			}

			if (value) {
				debug("DEBUG ENABLED.");
			}
		}
	}

	@Override
	public void setDeepDebug(boolean value) {
		debug("setDeepDebug " + value + " " + isDebug() + " " + isDebugEnabled());
		if (value != isDeepDebug()) {
			debug("value != isDeepDebug()");
			if (!value) {
				debug("DEEP DEBUG DISABLED.");
			}

			getStatusNotifier().genericSetter(FaceReaderStatus.DEEP_DEBUG, value, (short) 136);

			if (value) {
				Log4j.changeLevel(getDebugTag(), value);
			}

			if (value) {
				debug("DEEP DEBUG ENABLED.");
			}
		}
	}

	public void setCommunicationFailure(boolean value) {
		if (value != isCommunicationFailure()) {
			report(value ? "COMMUNICATION FAILURE." : "COMMUNICATION RETURN.");
			getStatusNotifier().genericSetter(FaceReaderStatus.COMMUNICATION_FAILURE, value, (short) 13);
		}
	}

	public void setServerCommunicationFailure(boolean value) {
		if (value != ((FaceReaderStatus) getStatus()).isServerCommunicationFailure()) {
			report(value ? "SERVER_COMMUNICATION_FAILURE." : "SERVER_COMMUNICATION_FAILURE RETURN.");
			getStatusNotifier().genericSetter(FaceReaderStatus.SERVER_COMMUNICATION_FAILURE, value, (short) 592);
		}
	}

	protected boolean isServerCommunicationFailure() {
		return ((FaceReaderStatus) getStatus()).isServerCommunicationFailure();
	}

	public void setServerNotAvailable(boolean value) {
		if (value != ((FaceReaderStatus) getStatus()).isServerNotAvailable()) {
			report(value ? "SERVER_NOT_AVAILABLE." : "SERVER_NOT_AVAILABLE RETURN.");
			getStatusNotifier().genericSetter(FaceReaderStatus.SERVER_NOT_AVAILABLE, value, (short) 610);
		}
	}

	protected boolean isServerNotAvailable() {
		return ((FaceReaderStatus) getStatus()).isServerNotAvailable();
	}

	// message manager
	protected void sendSwipe(Swipe swipe) {
		debug("Send swipe" + swipe + " messageReceiver:" + messageReceiver);
		// A swipe is dropped without notice when no message-receiving terminal is linked or the
		// swipe is null.
		if ((messageReceiver != null) && (swipe != null)) {
			MessageUtils.enque(new SwipeMessage(this, swipe), messageReceiver);
		}
	}

	public abstract void start();

	public abstract void stop();

	protected void sleepForMillis(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			error(e);
		}
	}

	public int getServerPort() {
		return serverPort;
	}

	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	public String getServerIpAddress() {
		return serverIpAddress;
	}

	public void setServerIpAddress(String serverIpAddress) {
		this.serverIpAddress = serverIpAddress;
	}

}
