package axs.proto;

import axs.db.Trap;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.util.snmp.TrapSender;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.NetDeviceBean;
import axs.util.logger.Logger;
import axs.util.properties.SnmpSettings;
import axs.util.thread.CatchedDaemon;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;

/**
 * the service that sends the pending traps from the internal DB and marks each trap once it is sent.
 * 
 */
public class TrapService extends CatchedDaemon implements Trigger {

	private final Object monitor = new Object();
	private final ExtendedDebugger logger;
	private final FMC fmc;
	
	/**
	 * Registers as a trigger on the trap store in the constructor, so added traps can start or
	 * wake the service.
	 */
	public TrapService(final FMC fmc) {
		this.logger = Logger.getDebugger("TrapService");
		this.fmc = fmc;
		((Store) Database.get().trap()).addTrigger(this);
	}
	
	// ////////////////////////////////////////////////
	// RUNNABLE SERVICE
	// ////////////////////////////////////////////////

	@Override
	protected void runLoop() {
		// send a block of traps, then wait before the next block
		while (!isFinished()) {
			final boolean isSuccess = sendBlockTrap();
			// After a success it waits the success time, otherwise the failure time. wakeUp cuts
			// the wait short.
			waitTime(isSuccess);
		}
	}

	@Override
	protected ExtendedDebugger getThreadDebugger() {
		return this.logger;
	}

	@Override
	public void shutdown() {
		((Store) Database.get().trap()).removeTrigger(this);
		TrapSender.stopAgent();
		super.shutdown();
	}

	private void waitTime(boolean isSuccess) {
		try {
			if (isFinished()) {
				return;
			}
			final long msWait = isSuccess ? SnmpSettings.getTrapServiceWaitTimeOnSuccess() : SnmpSettings.getTrapServiceWaitTimeOnFailure();
			ThreadUtils.wait(monitor, msWait);
		} catch (InterruptedException e) {
			this.logger.debug(getName() + ": interrupted.");
		} catch (Throwable e) {
			this.logger.error(e);
		}
	}

	// ////////////////////////////////////////////////
	// SEND TRAP
	// ////////////////////////////////////////////////

	private boolean sendBlockTrap() {
		try {
			// Sends at most getDimBlockTrap traps per block. An empty queue ends the block with
			// true. A failed send ends it with false, so that trap is retried after the failure
			// wait instead of being skipped.
			for (int i = 0; i < SnmpSettings.getDimBlockTrap(); i++) {
				if (Database.get().trap().getToMark() <= 0) {
					break;
				} else if (isFinished()) {
					// if the thread is closing then return false to make it sleep
					return false;
				}
				if (!sendTrap()) {
					return false;
				}
			}
			return true;
		} catch (Throwable e) {
			this.logger.error(e);
			return false;
		}
	}

	/**
	 * Sends the next pending trap and marks it when sent.
	 * 
	 * @return true if the trap was sent
	 */
	private boolean sendTrap() {
		// Only RemoteException is caught here; other throwables reach sendBlockTrap's catch.
		try {
			// both following instructions can yield RemoteException
			final RemoteQueueStore queue = Database.get().trap();
			if (queue == null) {
				// no queue then no work can be done
				return false;
			} else if (queue.getToMark() <= 0) {
				// nothing to send
				return false;
			}
			final Trap trap = (Trap) queue.get();
			// When SNMP is inactive or the device is not a FieldManagerBean, the trap counts as
			// sent and is marked without being sent.
			boolean isSent = true;
			final NetDeviceBean netDeviceBean = this.fmc.getNetDeviceBean();
			if (netDeviceBean instanceof FieldManagerBean) {
				FieldManagerBean fmcBean = (FieldManagerBean) netDeviceBean;
				if (fmcBean.getSnmpConfiguration().isActive()) {
					isSent = TrapSender.sendTrap(fmcBean.getSnmpConfiguration(), this.logger, fmcBean.getIpAddress(), trap);
				}
			}
			if (isSent) {
				// Marking happens only after a send, so an unsent trap stays counted in getToMark.
				queue.mark();
				Logger.info("Marking: " + trap);
			}
			return isSent;
		} catch (RemoteException e) {
			this.logger.error("sendTrap(): " + e);
			return false;
		}
	}

	// ////////////////////////////////////////////////
	// OVERRIDE
	// ////////////////////////////////////////////////

	@Override
	public String toString() {
		return super.toString() + ":[]";
	}

	// ////////////////////////////////////////////////
	// TRIGGERABLE SERVICE
	// ////////////////////////////////////////////////

	@Override
	public final void wakeUp() {
		// Ends a wait in waitTime early.
		ThreadUtils.notify(monitor);
	}

	@Override
	public void onInit(int size) {}

	@Override
	public void onAdd(Record record) {
		// Ignored once finished. The first added record starts the daemon if it has not started
		// yet.
		if (isFinished()) {
			return;
		}
		this.logger.debug("on add event");
		if (isStarted()) {
			wakeUp();
		} else {
			startup();
		}
	}

	@Override
	public void onModify(Record oldRecord, Record newRecord) {}

	@Override
	public void onDelete(Record record) {}

	@Override
	public void onEmpty(int id) {}

	@Override
	public void onRegister(int setSize) {}

	@Override
	public void onUnRegister(int setSize) {}

	@Override
	public void onDownload(int mode, boolean isEnabled) {}

}
