/*
 * Abstract base for a face-server bridge that keeps a link flag, a set of subscriber processes and
 * a configuration made in the constructor. startup registers the server as a trigger on the user
 * store and then calls the subclass start. shutdown removes the trigger, sends serverStop to each
 * current subscriber and drops it, and only then calls the subclass stop. Status flags such as
 * disabled, debug, deep debug and communication failure are written through the status notifier
 * with a short code. The debug getters read those flags back from the current status object.
 */
package axs.field.bridge.faceserver;

import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.field.bridge.BridgeSkeleton;
import axs.field.bridge.IBridgeConfiguration;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.FaceServerSubscriber;
import axs.interfaces.visible.FaceServerDebugVisibleCommand;
import axs.interfaces.visible.FaceServerVisibleCommand;
import axs.object.status.FaceServerStatus;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;
import axs.util.properties.BaseSettings;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class FaceServer extends BridgeSkeleton implements FaceServerVisibleCommand, FaceServerDebugVisibleCommand, Reporter, Trigger {
	private boolean isLink = false;
	protected FaceServerConfiguration configuration;
	/**
	 * Filled by subcribeProcess and emptied by unSubcribeProcess or shutdown; being a HashSet,
	 * adding the same subscriber twice keeps one entry.
	 */
	protected Set<FaceServerSubscriber> subcribers = new HashSet<FaceServerSubscriber>();
	
	/**
	 * Subclasses override this to supply a configuration subtype; it runs from the constructor,
	 * before the subclass's own field initializers.
	 */
	protected FaceServerConfiguration getNewConfiguration() {
		return new FaceServerConfiguration(this);
	}
	
	public FaceServer() {		
		configuration = getNewConfiguration();
	}

	@Override
	public String getDebugTag() {
		return "FaceServer";
	}

	@Override
	public boolean isLinked() {
		return isLink;
	}

	@Override
	public boolean link(LinkableContainer container) {
		debug("Link");
		super.link(container);
		isLink = true;
		return isLink;
	}

	@Override
	public void unlink() {
		debug("Unlink");
		this.isLink = false;
	}

	abstract void start();

	abstract void stop();

	@Override
	public void startup(Object object) {
		debug("Reached Startup()");
		((Store) Database.get().user()).addTrigger(this);
		start();
	}

	@Override
	public void shutdown() {
		debug("Reached shutdown()");
		((Store) Database.get().user()).removeTrigger(this);
		// Iterates over a copy because unSubcribeProcess removes from the set inside the loop,
		// which would make a live HashSet iterator throw ConcurrentModificationException.
		for (FaceServerSubscriber bioServerSubscriber : new ArrayList<FaceServerSubscriber>(subcribers)) {
			bioServerSubscriber.serverStop();
			unSubcribeProcess(bioServerSubscriber);
		}
		// The subclass stop runs only after every subscriber has been told and removed.
		stop();
	}

	@Override
	public void wakeUp() {
		debug("wakeup");
		try {
			// Sleeps for the configured thread pause; any Throwable, interruption included, is
			// logged and not rethrown.
			Thread.sleep(BaseSettings.getThreadSleep());
		} catch (Throwable e) {
			error(e);
		}
	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public void setDisabledStatus(boolean value) {
		report(value ? "DISABLED." : "DISABLED RETURN.");
		// Unlike the other setters, this reports and notifies on every call, even when the value
		// is unchanged.
		getStatusNotifier().genericSetter(FaceServerStatus.DISABLED, value, (short) 57);
	}

	@Override
	public void setDisabled(boolean disabled) throws RemoteException {
		setDisabledStatus(disabled);
	}
	
	@Override
	public void setUnconfigured(boolean value) throws RemoteException {

	}


	@Override
	protected IBridgeConfiguration getConfiguration() {
		return this.configuration;
	}

	@Override
	public void setDebug(boolean value) {
		// Acts only on a change, so repeating the current value neither logs nor notifies. The
		// disable message is logged while debug is still on, and the enable message after the flag
		// is set.
		if (value != isDebug()) {
			if (!value) {
				debug("DEBUG DISABLED.");
			}
			getStatusNotifier().genericSetter(FaceServerStatus.DEBUG, value, (short) 135);
			
			if (value) {
				// The log level is changed only when enabling.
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
		// Same pattern as setDebug, applied to the deep-debug flag with its own code.
		if (value != isDeepDebug()) {
			debug("value != isDeepDebug()");
			if (!value) {
				debug("DEEP DEBUG DISABLED.");
			}
			getStatusNotifier().genericSetter(FaceServerStatus.DEEP_DEBUG, value, (short) 136);
			
			if (value) {
				Log4j.changeLevel(getDebugTag(), value);
			}
			
			if (value) {
				debug("DEEP DEBUG ENABLED.");
			}
		}
	}

	@Override
	public boolean isDebugEnabled() {
		FaceServerStatus status = (FaceServerStatus) getStatus();
		// A missing status reads as debug off.
		return status == null ? false : status.isDebug();
	}

	@Override
	public boolean isDeepDebugEnabled() {
		FaceServerStatus status = (FaceServerStatus) getStatus();
		return status == null ? false : status.isDeepDebug();
	}
	
	@Override
	public void onInit(int tableid) {
		
	}

	@Override
	public void onAdd(Record arg0) {

	}

	@Override
	public void onModify(Record arg0, Record arg1) {

	}

	@Override
	public void onDelete(Record arg0) {

	}

	@Override
	public void onEmpty(int table) {

	}

	@Override
	public void onRegister(int table) {

	}

	@Override
	public void onUnRegister(int table) {

	}

	@Override
	public void onDownload(int count, boolean error) {
		
	}
	
	public void setCommunicationFailure(boolean value) {
		// Reports and notifies only when the flag actually changes.
		if (value != isCommunicationFailure()) {
			report(value ? "COMMUNICATION FAILURE." : "COMMUNICATION RETURN.");
			getStatusNotifier().genericSetter(FaceServerStatus.COMMUNICATION_FAILURE, value, (short) 13);
		}
	}
	
	public String getIpAddress() {
		return configuration.getIpAddress();
	}
	
	public int getPort() {
		return configuration.getPort();
	}

	protected void subcribeProcess(FaceServerSubscriber bioServerSubscriber) {
		debug("Add subscriver " + bioServerSubscriber);
		subcribers.add(bioServerSubscriber);
	}

	protected void unSubcribeProcess(FaceServerSubscriber bioServerSubscriber) {
		debug("Remove subscriver " + bioServerSubscriber);
		// With an empty set this logs an error and removes nothing; a subscriber absent from a
		// non-empty set is removed as a silent no-op.
		if (subcribers.size() == 0) {
			error("Try to unsubscrive a not subcriver " + bioServerSubscriber);
		} else {
			subcribers.remove(bioServerSubscriber);
		}
	}
	
}
