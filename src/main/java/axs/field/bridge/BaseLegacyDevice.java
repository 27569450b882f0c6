/*
 * Base class for a field device that a scheduler polls. It keeps the device's configuration bean
 * and exposes the bean's status flags as getters, plus setters that act only on a real change and
 * go through the status notifier. On each poll, executeNextCommand backs off while communication
 * is failing, then runs periodic controls, time sync and a status request. It then collects
 * transactions, sends the next configuration message or realigns status; abstract methods do the
 * actual device traffic. setClassBean must run first, since nearly every status accessor reads
 * through the bean. Collected transactions are queued as HTTP save requests and put in the local
 * transaction store, and reply times feed min/average/max statistics.
 */
package axs.field.bridge;

import axs.Version;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.types.CardKey;
import axs.field.FactoryScheduler;
import axs.field.FieldScheduler;
import axs.field.ObjectScheduler;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.LastOnline;
import axs.field.bridge.legacy.LastParsedOnline;
import axs.field.bridge.legacy.SyncronizableInformationHandler;
import axs.field.bridge.security.IoMapper;
import axs.field.bridge.security.IoxPortAddressComparator;
import axs.field.bridge.security.IoxPortAddressMapper;
import axs.field.bridge.tables.LinkWaiter;
import axs.field.bridge.tmc.connector.AddressResolver;
import axs.field.objects.SchedulableObject;
import axs.field.protocol.channel.port.SerialParameters;
import axs.interfaces.CardController;
import axs.interfaces.DebugEnabler;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.linkable.LegacyDeviceLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.IClassBean;
import axs.object.beans.LegacyDeviceBean;
import axs.object.status.BaseStatus;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;
import axs.util.AxsInfo;
import axs.util.ByteStore;
import axs.util.CardControl;
import axs.util.FcHttpSaveTransactionRequest;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.InitialStatusManager;
import axs.util.ListDebugger;
import axs.util.Sampler;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.crypto.BioCryptoAlgorithm;
import axs.util.debugger.BridgeDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;
import axs.util.properties.SerialProperties;
import axs.util.thread.Finishable;
import axs.util.thread.Joinable;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeCounter;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Comparator;

public abstract class BaseLegacyDevice extends DummyIoManager implements SchedulableObject, Comparable, BaseBeanPublisher,
    LegacyDeviceRemote, LegacyDeviceLinkable, LegacyDeviceDebugVisibleCommand, SyncronizableInformationHandler, //
    Debugger, Reporter, Finishable, BasicLegacyDevice, LinkWaiter, Service, Joinable
{

  /**
   * Free-slot threshold: when the local transaction store is not in overwrite mode, it must report
   * more than this many available entries before transactions are downloaded.
   */
  public static final int MIN_AVAILABLE = 10;
	//

	private final ConfigurationHandlerShell THE_CONFIGURATION_HANDLER = new ConfigurationHandlerShell(this);

	/**
	 * One mapper and one comparator per device; the comparator is returned for both inputs and
	 * outputs, so both are ordered the same way.
	 */
	private final IoMapper MAPPER_INSTANCE = new IoxPortAddressMapper();
	private final Comparator COMPARATOR_INSTANCE = new IoxPortAddressComparator();
	//
	private LegacyDeviceBean bean = null;
	/**
	 * Polls left to skip while communication is failing. It is reloaded from the bean's fail
	 * counter on each bean update and whenever trapDisconnectedDevice lets a poll through.
	 */
	private int pollingCounter;
	/**
	 * failures counts transitions into communication failure. errors rises on every
	 * setCommunicationFailure(true) call and on subclass increments. Both appear in getReport and
	 * are cleared by the reset methods.
	 */
	private int failures = 0;
	private int errors = 0;
	/**
	 * Replaced from InitialStatusManager on each accepted bean and on link; bits 5 and 6 switch
	 * debug and deep debug on in setClassBean.
	 */
	private Status initialStatus = new BaseStatus();
	//
	private CardControl cardControlEntry;
	private CardControl cardControlExit;
	//
	private LinkableContainer container;
	//
  private byte anomalyCounter = 0;
  //
  private static final int MIN_INPUT = 0;
  private static final int MAX_INPUT = 1000;
  //
  private Integer min = null;
  private Integer max = null;
	//
	private final TimeCounter linkCounter = new TimeCounter(1000);
	//
	private int SAMPLING = Integer.MIN_VALUE;
	private Sampler SAMPLER = null;
	/**
	 * Reply statistics fed by setReplyTime; min and max start at opposite extremes so the first
	 * sample sets both.
	 */
	private long minReply = Long.MAX_VALUE;
	private long maxReply = Long.MIN_VALUE;
	private long totReply;
	private long aveReply;
	private long messages;
  //
	private ListDebugger modem;
	
	private final ExtendedDebugger ed = Logger.getDebugger(this);
	
	/**
	 * Built lazily; its getters read the current bean on every call, so bean updates show through
	 * without rebuilding it.
	 */
	private FormatIdCardRecordFilterParameters parameters;
	
	/**
	 * getTerminalIds fills this with a one-element array holding the device id when unset;
	 * subclasses may assign their own.
	 */
	protected int[] terminalIds;
	
	private LastParsedOnline last;

	/**
	 * Called from executeNextCommand only when collection is allowed, data collection is not
	 * paused and the local store has room.
	 */
	public abstract void getTransactions();

	/**
	 * Called each poll while isRequestStatusInMainLoop is true and always followed by the anomaly
	 * counter check.
	 */
	public abstract void requestStatus();

	protected abstract ConfigurationHandler getSpecificConfigurationHandler();

	/**
	 * Called with force true whenever the NEED_SYNC_TIME status flag is set at the start of a
	 * poll.
	 */
	protected abstract void syncDateTime(boolean force);

	/**
	 * Consulted when there is nothing to download or the device is idle; alignStatus runs only
	 * when this returns true.
	 */
	protected abstract boolean isStatusDisaligned();

	protected abstract void alignStatus();

	public BaseLegacyDevice() {
		// A BridgeDebugger is installed at once; setDebuggerOnSetSupervisor sets the debugger
		// again by tag when a bean arrives.
		setDebugger(new BridgeDebugger(this));
	}

  public int getMinInMessageLength() {
		if (min == null)
		{
			// Reads Serial.input.flush.min once; any failure is logged and falls back to 0, and
			// that fallback is cached as well.
			try {
				min = new SerialParameters(getChannelId()).getProperties().get("Serial.input.flush.min", MIN_INPUT);
			} catch (Throwable th) {
				error(th);
				min = MIN_INPUT;
			}
			//
			debug("minInMessageLength = " + min);
		}
		//
    return min;
  }
	
  public int getMaxInMessageLength() {
		if (max == null)
		{
			try {
				// The configured value can only raise the bound: 500 gives max(500,1000)=1000,
				// while 4000 gives 4000.
				max = Math.max(new SerialParameters(getChannelId()).getProperties().get("Serial.input.flush.max", MAX_INPUT), MAX_INPUT);
			} catch (Throwable th) {
				error(th);
				max = MAX_INPUT;
			}
			//
			debug("maxInMessageLength = " + max);
		}
		//
    return max;
  }
	
  public int getMaxOutMessageLength() {
    // Output messages are capped at the same 1000 used as the input default.
    return MAX_INPUT;
  }
	
	@Override
	public String getDebugTag() {
		// getShortName may throw before the device is set up, so the tag falls back to plain
		// "Bridge".
		try {
			return "Bridge." + getShortName();
		} catch (Throwable th) {
			return "Bridge";
		}
	}

	@Override
	public boolean isSchedulerEnabled() {
		return true;
	}

	@Override
	public boolean isSyncDateTimeSupported() {
		return true;
	}

	@Override
	public final boolean isDebugEnabled() {
		// Reads the bean's status, so setClassBean must have run first.
		return getLegacyDeviceStatus().isDebug();
	}

	@Override
	public final boolean isDeepDebugEnabled() {
		return getLegacyDeviceStatus().isDeepDebug();
	}

	@Override
	public final void setDebug(final boolean ena) {
		// Acts only on a real flip. The disable message is logged before the flag clears, while
		// output is still on, and the enable message after it is set, so both transitions show.
		// The log level is changed only when enabling.
		if (ena != getLegacyDeviceStatus().isDebug()) {
			if (!ena) {
				debug("DEBUG DISABLED.");
			}
			getStatusNotifier().genericSetter(LegacyDeviceStatus.DEBUG, ena, (short) 135);
			if (ena) {
				Log4j.changeLevel(getDebugTag(), ena);
			}
			if (ena) {
				debug("DEBUG ENABLED.");
				onDebug();
			}
		}
	}

	@Override
	public final void setDeepDebug(final boolean ena) {
		// Same ordering as setDebug, applied to the deep debug flag.
		if (ena != getLegacyDeviceStatus().isDeepDebug()) {
			if (!ena) {
				debug("DEEP DEBUG DISABLED.");
			}
			getStatusNotifier().genericSetter(LegacyDeviceStatus.DEEP_DEBUG, ena, (short) 136);
			if (ena) {
				Log4j.changeLevel(getDebugTag(), ena);
			}
			if (ena) {
				debug("DEEP DEBUG ENABLED.");
				onDeepDebug();
			}
		}
	}
	
	/**
	 * Hooks for subclasses, run just after the matching flag is switched on.
	 */
	protected void onDebug() {}
	
	protected void onDeepDebug() {}

	@Override
	public final void startDebug() {
		setDebug(true);
	}

	@Override
	public final void resetDebug() {
		setDebug(false);
	}

	@Override
	public final void startDeepDebug() {
		setDeepDebug(true);
	}

	@Override
	public final void resetDeepDebug() {
		setDeepDebug(false);
	}

	/**
	 * FIELD SCHEDULER RELATED
	 */

	protected FieldScheduler getFieldScheduler() {
		// The scheduler is looked up by getSchedulerId, 1 by default.
		return FactoryScheduler.getInstance(getSchedulerId());
	}

	@Override
	public int getSchedulerId() {
		return 1;
	}

	@Override
	public final void addToScheduler() {
		// Adds the device, then waits through ObjectScheduler for the add to complete; nothing
		// happens when no scheduler exists for the id.
		final FieldScheduler scheduler = getFieldScheduler();
		if (scheduler != null) {
			scheduler.add(this);
			ObjectScheduler.waitAdd(scheduler, this);
		}
	}

	@Override
	public void removeFromScheduler() {
		final FieldScheduler scheduler = getFieldScheduler();
		if (scheduler != null) {
			scheduler.remove(this);
			ObjectScheduler.waitRemove(scheduler, this);
		}

		// The log appender is removed even when no scheduler was found.
		removeLogAppender();
	}

	/**
	 * FIELD METHODS
	 */

	protected boolean isRequestStatusInMainLoop() {
		return true;
	}

	protected boolean isLineLog() {
		// Separator lines around each poll are logged only in deep debug unless a subclass
		// overrides this.
		return isDeepDebug();
	}

	@Override
	public void executeNextCommand() {
		//
		if (trapDisconnectedDevice()) {
			return;
		}
		//
		final long start = System.nanoTime();
		try {
			// trace stuff
			if (isLineLog()) {
				debug("");
			}
			//
			if (isLineLog()) {
				debug(line());
			}
			// more tests
			performPeriodicalControls();
			if (isNeedSyncTime()) {
				// time synchronization
				syncDateTime(true);
			}
			// The anomaly counter advances only after a status request, so it counts status polls.
			if (isRequestStatusInMainLoop()) {
				// request status to the HW
				requestStatus();
        //
        checkAnomalyCounter();
			}
			//
			if (isCommunicationFailure()) {
				if (isDeepDebug()) {
					error("COMMUNICATION FAILURE.");
				}
			} else if (canCollect()) {
				// collect operations from field
				if (canGetTransactions()) {
					// has transactions: access card or get log
					getTransactions();
				} else if (isStatusDisaligned()) {
					// realign status if disaligned and no operation is available
					alignStatus();
				} else if (isDeepDebug()) {
					debug("DATA COLLECTION DISABLED: NO OPERATION PERFORMED.");
				}
			} else if (isUnconfigured()) {
				sendNextConfigurationMessage();
			}	else if (isStatusDisaligned()) {
				// realign status if disaligned and no operation is available
				alignStatus();
			} else if (isDeepDebug()) {
				debug("THE TERMINAL IS IDLE: NO OPERATION PERFORMED.");
			}
		} catch (Throwable th) {
			// Any throwable from the cycle goes to onError; outside a failure this raises
			// communication failure and command error.
			onError(th, false);
		} finally {
			if (isDeepDebug()) {
				debug("CURRENT STATUS: " + getStatus());
			}
			//
			final long diff = TimeUtils.nanosToMillis(System.nanoTime() - start);
			// Cycles shorter than one millisecond are not logged.
			if (diff > 0L) {
				debug("PROCESS TIME: " + diff + " ms");
			}
			//
			if (isLineLog()) {
				debug(doubleLine());
			}
		}
	}

  protected abstract boolean performPeriodicalControls();
	
	/**
	 * FIELD CHECK METHODS
	 */
	
	public final boolean isLocalTransactionBufferOk() {
		try {
			final RemoteQueueStore store = Database.get().transaction();
			// In overwrite mode the store always counts as having room; otherwise 11 free entries
			// pass and 10 fail. Any exception while reading the store counts as no room.
			return store.isOverwrite() ? true : store.available() > MIN_AVAILABLE;
		} catch (Throwable th) {
			return false;
		}
	}
	
	public final boolean canGetTransactions() {
		// Pausing data collection or a full local store blocks transaction download.
		return !isPauseDataCollection() && isLocalTransactionBufferOk();
	}

	public boolean canCollect() {
		// By default, collection starts only when the status reports pending transactions;
		// subclasses may override this.
		return isHasTransactions();
	}

	@Override
	public int hashCode() {
		// The hash follows the bean, matching the compareTo-based equals; a device without a bean
		// hashes to 0.
		return getBean() == null ? 0 : getBean().hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		try {
			// compareTo throws ClassCastException for non-device objects, which becomes false
			// here.
			return compareTo(obj) == 0;
		} catch (ClassCastException cce) {
			return false;
		}
	}

	@Override
	public int compareTo(final Object obj) {
		if (this == obj) {
			return 0;
		} else if (obj == null) {
			return 1;
		} else if (obj instanceof BaseLegacyDevice) {
			final BaseLegacyDevice lgd = (BaseLegacyDevice) obj;
			// Ordering comes from the beans' compareTo, so both devices need a bean.
			return getBean().compareTo(lgd.getBean());
		} else {
			throw new ClassCastException(obj.getClass().getName());
		}
	}

	/**
	 * GET/SET METHODS
	 */

	@Override
	public final void resetCommFailureCounter() {
		failures = 0;
	}

	@Override
	public final void resetProtocolErrors() {
		errors = 0;
	}

	public final int getCommFailureCounter() {
		return failures;
	}

	public final int getProtocolErrors() {
		return errors;
	}

	/**
	 * Shown as H in getReport; 0 unless overridden.
	 */
	public int getTimerHits() {
		return 0;
	}

	@Override
	public final String getName() {
		return getTag();
	}

	@Override
	public String toString() {
		return getName();
	}

	@Override
	public final void syncDateTime() {
		// Only raises NEED_SYNC_TIME; the sync itself happens on the next executeNextCommand.
		setNeedSyncTime(true);
	}

	@Override
	public final void dropDateTime() {
		setNeedSyncTime(false);
	}

	private String getComm() {
		return isCommunicationFailure() ? "[KO] " : "[OK] ";
	}

	@Override
	public final String getReport(final String msg) {
		// Example: name GATE1 while failing and msg "x" gives "GATE1[KO] x".
		return getName() + getComm() + msg;
	}

	@Override
	public final AxsBean getAxsBean() {
		return getBean();
	}

	@Override
	public final Informations getInfo() {
		return new AxsInfo(getBaseBean());
	}

	@Override
	public final IClassBean getClassBean() {
		return getBean();
	}

	@Override
	public final void setClassBean(final IClassBean bean) {
		// handle bean information
		if (bean != null && bean instanceof LegacyDeviceBean) {
			this.bean = (LegacyDeviceBean) bean;
			//
			pollingCounter = getFailureCounter();
			//
			initialStatus = InitialStatusManager.getInitialStatus(getBean());
			// These bits can only switch debugging on; a cleared bit leaves the current setting.
			if (initialStatus.getBit(5)) setDebug(true);
			if (initialStatus.getBit(6)) setDeepDebug(true);
			//
			getStatusNotifier().notifyPulseAlarm((short) 91, getRestartCause());
			if (isNotifyStatusChangeOnBeanUpdate()) getStatusNotifier().notifyStatus();
			//
			setLogDebugger();
			onBeanUpdate();
		}
	}

	protected String getRestartCause() {
	  return null;
	}

	protected void setLogDebugger() {
		final int port = getBean().getPort();
		final String ip = getBean().getIpAddress();
		final boolean isMac = AddressResolver.isMac(ip);
		// The port is appended only when positive and the address is not a MAC: address A with
		// port 4001 gives "A:4001". With hasLogAddress true and device address 3, ".3" follows.
		final String ipPort = port > 0 && !isMac ? ip + ":" + port : ip;
		setLogDebugger(getLogTag(), ipPort + (hasLogAddress() ? "." + getAddress() : ""));
	}

	protected boolean hasLogAddress() {
	  return false;
	}

  protected void onBeanUpdate() {
    // With no supervisor, the device logs under its own debug tag.
    setDebuggerOnSetSupervisor(null);
  }

  protected final void setDebuggerOnSetSupervisor(final Debugger master) {
    //
    setDebugger(master == null ? getDebugTag() : master.getDebugTag() + '.' + getShortName());
    //
    final LegacyDeviceStatus status = getLegacyDeviceStatus();
    final String me = toString();
    // The enabler reads the status object captured at this call; onBeanUpdate runs this on each
    // bean update so it follows the current status.
    setEnabler(new DebugEnabler() {

      @Override
      public boolean isDeepDebug() {
        return status.isDeepDebug();
      }

      @Override
      public boolean isDebug() {
        return status.isDebug();
      }

      @Override
      public String toString() {
        return "BaseLegacyDevice.DebugEnabler(" + me + ")";
      }
    });
    //
    debug("CURRENT DEBUGGER IS " + getLoggerToString());
    debug("CURRENT LOG DEBUGGER IS " + getLogDebugger());
  }

	private void setInitialStatus() {
		// bridge initial status
		this.initialStatus = InitialStatusManager.setInitialStatus(this, initialStatus);
	}

	public String getFwVersion() {
		return "FW-UNKNOWN";
	}

	@Override
	public final String getReport() {
		// Example output: "GATE1(Q:0,E:2,R:1,H:0) " followed by lock report, status and firmware
		// in brackets. If a getter throws, the exception text is returned instead.
		try {
			// @formatter:off
			return  getName() + 
					"(Q:" + commandsToExecute() + "," + 
							"E:" + getProtocolErrors() + "," + 
							"R:" + getCommFailureCounter() + "," + 
							"H:" + getTimerHits() +
					")" + " " +  
					getLockReport() + getStatus() + " [" + getFwVersion() + ']';
			// @formatter:on
		} catch (Throwable th) {
			return th.toString();
		}
	}

	public String getLockReport() {
		return "";
	}

	@Override
	public final BaseBean getBaseBean() {
		return getBean();
	}

	public final LegacyDeviceStatus getLegacyDeviceStatus() {
		LegacyDeviceBean ldb = getBean();
		// Null before a bean is set; the flag getters below dereference it and so need a bean.
		return ldb == null ? null : (LegacyDeviceStatus) ldb.getStatus();
	}

	@Override
	public final LegacyDeviceBean getBean() {
		return bean;
	}

	@Override
	public final byte getAddress() {
		return getBean().getAddress();
	}

	@Override
	public final boolean isNormal() {
		return getLegacyDeviceStatus().isNormal();
	}

	@Override
	public final boolean isUnconfigured() {
		return getLegacyDeviceStatus().isUnconfigured();
	}

	@Override
	public final boolean isDisabled() {
		return getLegacyDeviceStatus().isDisabled();
	}

	@Override
	public final boolean isHasTransactions() {
		return getLegacyDeviceStatus().isHasTransactions();
	}

	@Override
	public final boolean isDataCollectionAnomaly() {
		return getLegacyDeviceStatus().isDataCollectionAnomaly();
	}

	public boolean isOnLine() {
		return getLegacyDeviceStatus().isOnLine();
	}

	@Override
	public final boolean isCommunicationFailure() {
		return getLegacyDeviceStatus().isCommunicationFailure();
	}

	public final boolean isOutOfOrder() {
		return getLegacyDeviceStatus().isOutOfOrder();
	}

	@Override
	public final boolean isNeedSyncTime() {
		return getLegacyDeviceStatus().isNeedSyncTime();
	}

	@Override
	public final boolean isPauseDataCollection() {
		return getLegacyDeviceStatus().isPauseDataCollection();
	}
	
	@Override
	public void pauseDataCollection() {
		setPauseDataCollection(true);
	}
	
	@Override
	public void restartDataCollection() {
		setPauseDataCollection(false);
	}

	@Override
	public final boolean isBufferFull() {
		return getLegacyDeviceStatus().isBufferFull();
	}

	@Override
	public final boolean isBufferQuiteFull() {
		return getLegacyDeviceStatus().isBufferQuiteFull();
	}

	public final boolean isCommandError() {
		return getLegacyDeviceStatus().isCommandError();
	}

	@Override
	public final void setBufferFull(final boolean ena) {
		// Status setters here share one pattern: act only on a real flip, write the flag through
		// the status notifier with its event code, then log the new value.
		if (ena != isBufferFull()) {
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.BUFFER_FULL, ena, (short) 9);
			// @formatter:on
			debug("Buffer full: " + isBufferFull());
		}
	}

	@Override
	public final void setBufferQuiteFull(final boolean ena) {
		if (ena != isBufferQuiteFull()) {
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.BUFFER_QUITE_FULL, ena, (short) 114);
			// @formatter:on
			debug("Buffer quite full: " + isBufferQuiteFull());
		}
	}

	@Override
	public final void setPauseDataCollection(final boolean ena) {
		if (ena != isPauseDataCollection()) {
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.PAUSE_DATA_COLLECTION, ena, (short) 111);
			// @formatter:on
			debug("Pause Data collection: " + isPauseDataCollection());
		}
	}

  @Override
  public void setNormal() {
  	// Resumes collection and clears disabled; other flags are left as they are.
  	setPauseDataCollection(false);
  	setDisabled(false);
  }

	@Override
	public void setHasTransactions(final boolean has) {
		if (has != isHasTransactions()) {
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.HAS_TRANSACTIONS, has, (short) 112);
			// @formatter:on
			debug("Has Transactions: " + isHasTransactions());
		}
	}

	public void setOnLine(boolean online) {
		if (online != isOnLine()) {
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.ON_LINE, online, (short) 134);
			// @formatter:on
		}
	}

	@Override
	public final void setDataCollectionAnomaly(final boolean dca) {
		if (dca != isDataCollectionAnomaly()) {
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.DATA_COLLECTION_ANOMALY, dca, (short) 132);
			// @formatter:on
			debug("Data collection anomaly: " + isDataCollectionAnomaly());
		}
	}

	@Override
	public void setNeedSyncTime(boolean need) {
		if (need != isNeedSyncTime()) {
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.NEED_SYNC_TIME, need, (short) 113);
			// @formatter:on
			if (isDeepDebug()) {
				debug("Sync time: " + need + " --> " + isNeedSyncTime());
			}
		}
	}

	protected boolean isAutoSyncDateTimeOnReturn() {
		return true;
	}

	@Override
	public void setCommunicationFailure(boolean fail) {
		// The superclass is updated first, and the error counter rises on every failing call,
		// repeats included; the report and the status flag change only on a real flip.
		super.setCommunicationFailure(fail);
		//
		if (fail)
			incCommErrorCounter();
		//
		if (fail != isCommunicationFailure()) {
			report(fail ? "COMMUNICATION FAILURE." : "COMMUNICATION RETURN.");
			getStatusNotifier().genericSetter(LegacyDeviceStatus.COMMUNICATION_FAILURE, fail, (short) 13);
			// Re-read after the setter. On return, a clock sync is requested if enabled; on
			// entering failure, the failure counter rises.
			if (!isCommunicationFailure()) {
				if (isAutoSyncDateTimeOnReturn()) {
					syncDateTime();
				}
			} else {
				incCommFailureCounter();
			}
		}
	}

	@Override
	public void setDisabled(boolean dis) {
		if (dis != isDisabled()) {
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.DISABLED, dis, (short) 57);
			// @formatter:on
			debug("Disabled: " + isDisabled());
		}
	}

  protected boolean isPrintTraceOnUnconfigured() {
    return isDeepDebug();
  }

	@Override
	public void setUnconfigured(boolean cfg) {
		if (cfg != isUnconfigured()) {
			// The configuration handler is reset before the flag is set, so
			// sendNextConfigurationMessage then works on a reset handler.
			if (cfg) {
        if (isPrintTraceOnUnconfigured()) printTrace("*** RESET CONFIGURATION ***");
				getConfigurationHandler().resetConfiguration();
			}
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.UNCONFIGURED, cfg, (short) 72);
			// @formatter:on
			debug("UNCONFIGURED: " + isUnconfigured());
		}
	}

	@Override
	public void setCommandError(final boolean ena, final Object obj) {
		if (ena != isCommandError()) {
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.COMMAND_ERROR, ena, (short) 441, obj);
			// @formatter:on
			debug("COMMAND ERROR: " + isCommandError());
		}
	}

	@Override
	public final void ping() {
	}

	@Override
	public final boolean restartModule() {
		try {
			// Asks the linked container to restart this bean's id; any failure, including a null
			// container, is logged and gives false.
			return getContainer().restartModule(getBaseBean().getId());
		} catch (Throwable th) {
			error(th);
			return false;
		}
	}

	@Override
	public final boolean link(final LinkableContainer container) {
		// A null container keeps the previous one; the initial status is then applied through
		// InitialStatusManager, and the result says whether linking has finished.
		setContainer(container);
		setInitialStatus();
		return isLinked();
	}

	@Override
	public void startup() {
		startup(null);
	}
	
	@Override
	public void startup(final Object obj) {}

	@Override
	public void wakeUp() {
		debug("DUMMY WAKEUP!");
	}

	@Override
	public void shutdown() {}
	
	@Override
	public void join(final int millis) {
		debug("DUMMY JOIN(" + millis + ')');
	}

	@Override
	public boolean isAlive() {
		// Alive means not finished; isFinished is false here, so a device reports alive unless a
		// subclass overrides it.
		return !isFinished();
	}
	
	@Override
	public final int commandsToExecute() {
		return 0;
	}

	@Override
	public final boolean sendBroadcast(final ByteStore st) {
		return false;
	}

	@Override
	public final boolean isRemoved() {
		return false;
	}

	@Override
	public final boolean isReady() {
		return isLinked();
	}

	public final CardControl getCardControl(boolean entry) {
		// The device id serves as gate id, gate number and reader id alike.
		return getCardControl(getId(), getId(), getId(), entry);
	}

	public CardControl getCardControl(final int gateId, final int gateNum, final int readerId, boolean entry) {
		try {
			return entry ? cardControlEntry() : cardControlExit();
		} catch (Throwable th) {
			// Failures become a runtime exception naming all four arguments.
			throw Logger.getRuntimeException("getCardControl(" + gateId + ',' + gateNum + ',' + readerId + ',' + entry + ')', th);
		}
	}

	@Override
	public final void initProtocol() {
	}

	@Override
	public final CardController getCardController(boolean entry) {
		try {
			return getCardControl(entry).getCardController();
		} catch (Throwable th) {
			error("getCardController(" + entry + ')', th);
			// If no controller can be obtained, the bean itself serves as card controller.
			return getBean();
		}
	}

	private CardControl cardControlEntry() throws RemoteException {
		if (cardControlEntry == null) {
			cardControlEntry = new CardControl(new BeanCardControl(this, getBean(), true));
		}
		return cardControlEntry;
	}

	private CardControl cardControlExit() throws RemoteException {
		if (cardControlExit == null) {
			cardControlExit = new CardControl(new BeanCardControl(this, getBean(), false));
		}
		return cardControlExit;
	}

	private void incCommFailureCounter() {
		failures++;
	}

	protected void incCommErrorCounter() {
		errors++;
	}

	protected final LinkableContainer getContainer() {
		return container;
	}

	private void setContainer(final LinkableContainer container) {
		//
		if (container != null) {
			this.container = container;
		}
	}

	/**
	 * Backoff during failure, with fail counter 3: polls one to three decrement it to 2, 1 and 0,
	 * suspending for the configured wait each time. The fourth brings it to -1, reloads 3 and lets
	 * one real poll through. Outside failure every poll passes and the counter is untouched.
	 */
	protected final boolean trapDisconnectedDevice() {
		//
		if (!isCommunicationFailure()) {
			return false;
		} else if (--pollingCounter >= 0) {
			//
			ThreadUtils.suspend(AcSettings.getFailureWait(getSchedulerId()));
			return true;
			//
		} else {
			pollingCounter = getFailureCounter();
			return false;
		}
	}

	private int getFailureCounter() {
		final LegacyDeviceBean ldb = getBean();
		return ldb == null ? 0 : ldb.getFailCounter();
	}

	protected final boolean checkAnomalyCounter() {
		// A threshold of 0 or less disables the check and clears any anomaly. During a failure the
		// anomaly state is frozen. With no pending transactions, the count resets.
		final byte threshold = getBean().getAnomalyCounter();
		if (threshold <= 0) {
			return resetAnomalyCounter();
		} else if (isCommunicationFailure()) {
			return isDataCollectionAnomaly();
		} else if (!isHasTransactions()) {
			return resetAnomalyCounter();
		} else {
			// Each poll with transactions pending adds one until the threshold is hit: with
			// threshold 3, the anomaly rises on the third consecutive poll. Once it is raised,
			// counting stops.
			if (isDataCollectionAnomaly()) {
				// do nothing
			} else {
				++anomalyCounter;
				setDataCollectionAnomaly(anomalyCounter >= threshold);
			}
			return isDataCollectionAnomaly();
		}
	}
	
	private boolean resetAnomalyCounter() {
		anomalyCounter = 0;
		if (isDataCollectionAnomaly()) {
			setDataCollectionAnomaly(false);
		}
		return false;
	}

	/**
	 * DIALUP
	 */

	@Override
	public boolean isDialup() {
		return getBean().isDialup();
	}

	/**
	 * NB: on configuration you should also check super
	 */

	protected boolean isWaitForLinkCompleteOnSynchronize() {
		return false;
	}

	/**
	 * NB: should return true
	 */

	protected boolean onWaitForLinkCompleteOnSynchronize() {
		return onWaitForLinkComplete("SYNCHRONIZE");
	}

	@Override
	public final boolean isWaitingForLinkCompleteOnSynchronize() {
		// True only while the subclass asks to wait and linking is not finished; callers skip
		// their step in that case.
		if (isWaitForLinkCompleteOnSynchronize() && !isLinked()) {
			return onWaitForLinkCompleteOnSynchronize();
		} else {
			return false;
		}
	}

	/**
	 * NB: on configuration you should also check super & reset counter
	 */

	protected boolean isWaitForLinkCompleteOnConfiguration() {
		return false;
	}

	/**
	 * NB: should return true
	 */

	protected boolean onWaitForLinkCompleteOnConfiguration() {
		return onWaitForLinkComplete("CONFIGURATION");
	}

	protected final boolean onWaitForLinkComplete(final String cfg) {
		if (isDeepDebug()) {
			// Logging is throttled by linkCounter and limited to deep debug; the method returns
			// true either way.
			final String s = linkCounter.inc();
			if (s != null) {
				debug(getName() + " WAITING FOR LINK COMPLETE ON " + cfg + "! (COUNT=" + s + ')');
			}
		}
		return true;
	}

	protected final boolean isWaitingForLinkCompleteOnConfiguration() {
		if (isWaitForLinkCompleteOnConfiguration() && !isLinked()) {
			return onWaitForLinkCompleteOnConfiguration();
		} else {
			return false;
		}
	}

	/**
	 * Returns true while configuration messages remain. Waiting for link, or an invalid handler,
	 * returns false without sending anything. On completion, onConfigurationComplete clears the
	 * unconfigured flag and false is returned.
	 */
	protected final boolean sendNextConfigurationMessage() {
		if (isWaitingForLinkCompleteOnConfiguration()) {
			return false;
		} else if (!getConfigurationHandler().isValid()) {
			debug("NO CFG HANDLER FOR " + TextUtils.getName(this));
			return false;
		} else {
			final boolean comp = getConfigurationHandler().sendNextConfigurationMessage();
			if (comp) onConfigurationComplete();
			//
			return !comp;
		}
	}

	protected void onConfigurationComplete() {
		setUnconfigured(false);
		debug("*** CONFIGURATION COMPLETE ***");
	}
	
	public final Properties getChannelProperties() {
		return SerialProperties.getInstance(getChannelId());
	}

	private Sampler getSampler() {
		//
		if (SAMPLING == Integer.MIN_VALUE) {
			// Read once; a value of 0 or less for Serial.retries.samplings disables sampling.
			SAMPLING = getChannelProperties().get("Serial.retries.samplings", 0);
			SAMPLER = SAMPLING > 0 ? new Sampler(SAMPLING) : null;
		}
		//
		return SAMPLER;
	}

	private void putSample(final long millis) {
		//
		final Sampler sampler = getSampler();
		if (sampler != null) {
			sampler.put(millis);
		}
	}

	private String getSampleReport(final String s) {
		final Sampler sampler = getSampler();
		return sampler == null ? s : s + sampler;
	}

	public final boolean setReplyTime(final long millis) {
		//
		if (millis <= 0L) {
			return false;
			//
		} else {
			//
			putSample(millis);
			//
			totReply += millis;
			++messages;
			//
			if (totReply < 0L || messages < 0L) {
				messages = 1L;
				totReply = millis;
			}
			//
			if (minReply > millis)
				minReply = millis;
			//
			if (maxReply < millis)
				maxReply = millis;
			//
			aveReply = totReply / messages;
			//
			return true;
		}
	}

	public final long getAveReply() {
		return aveReply;
	}

	public final long getMaxReply() {
		return maxReply;
	}

	public final long getMessages() {
		return messages;
	}

	public final long getMinReply() {
		return minReply;
	}

	public final String getReplyReport() {
		// Format is [min,ave,max,count], followed by the sampler text when sampling is on; before
		// any reply, min shows Long.MAX_VALUE and max Long.MIN_VALUE.
		return getSampleReport('[' + String.valueOf(getMinReply()) + ',' + getAveReply() + ',' + getMaxReply() + ',' + getMessages() + ']');
	}

	protected final ConfigurationHandlerShell getConfigurationHandler() {
		return THE_CONFIGURATION_HANDLER;
	}

	/**
	 * MODEM DEVICE SUPPORT
	 */

	public final void setDisable() {
		// Development builds in deep debug print a stack trace; everything else gets a debug line.
		if (Version.isDevelopment() && isDeepDebug()) {
			Logger.printTrace("*** setDisable() is not implemented yet on " + getShortName());
		} else {
			debug("*** setDisable() is not implemented yet on " + getShortName());
		}
	}

	public final void setEnable() {
		debug("*** setEnable() is not implemented yet.");
	}

	public final String getDeviceName() {
		return getBean().getTag() + "@" + getBean().getIpAddress();
	}

	public boolean isDialing() {
		// Devices that are not modems throw here; modem subclasses override these.
		throw new UnsupportedOperationException(getName() + " is not a modem terminal.");
	}

	public void setDialing(boolean dialing) {
		throw new UnsupportedOperationException(getName() + " is not a modem terminal.");
	}
	
	public void touch() {}

	public final Debugger getModemDebugger() {
		//
		if (modem == null) {
			modem = new ListDebugger();
			modem.setDebugger(this);
			modem.setDebugger(getLogDebugger());
		}
		//
		return modem;
	}

	/**
	 * @return [milliseconds] to wait for actions during dialing
	 */
	public int getModemSuspendTime() {
		return 1000;
	}

	public boolean hasPendingCommands() {
		return false;
	}

	public void setModemActivities(final boolean connection) {
		// Any modem activity requests a clock sync; a new connection also marks the device
		// unconfigured, which resets the configuration handler.
		setNeedSyncTime(true);
		if (connection) {
			setUnconfigured(true);
		}
	}

	public boolean isGsmModem() {
		return false;
	}
	
	public final void setTamperAlarm(final boolean ena) {
		if (ena != isTamperAlarm()) {
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.TAMPER_ALARM, ena, (short) 41);
			// @formatter:on
			debug("TamperAlarm: " + ena + " --> " + isTamperAlarm());
		}
	}
	
	public final boolean isTamperAlarm() {
		return getLegacyDeviceStatus().isTamperAlarm();
	}
	
	public final void setOutOfOrder(final boolean ena) {
		// @formatter:off
		setStatusBit((byte) 19, ena, (short) 78);
		// @formatter:on
	}

	@Override
	protected IoMapper getIoMapper() {
		return MAPPER_INSTANCE;
	}

	@Override
	protected Comparator getInputComparator() {
		return COMPARATOR_INSTANCE;
	}

	@Override
	protected Comparator getOutputComparator() {
		return COMPARATOR_INSTANCE;
	}
	
  @Override
  public boolean isSendInitialStatus() {
    return true;
  }
  
  @Override
  public boolean isSendOutputNormality() {
    return false;
  }
	
	public final boolean isNoGateControl() {
		return getLegacyDeviceStatus().isNoGateControl();
	}
	
	public void setNoGateControl(final boolean ena) {
		if (ena != isNoGateControl()) {
			// @formatter:off
			getStatusNotifier().genericSetter(LegacyDeviceStatus.NO_GATE_CONTROL, ena, (short) 390);
			// @formatter:on
			debug("NoGateControl: " + isNoGateControl());
		}
	}
	
	@Override
	public boolean isRunAction(final int a) {
	  return false;
	}
	
	@Override
	public boolean isFinished() {
		return false;
	}
	
	@Override
	public final boolean setAutomaticCardRecession(final Transaction t) {
		//
		if (t == null) {
			return false;
		}
		//
		final boolean auto = isAutomaticCardRecession(t);
		t.setAutomaticCardRecession(auto);
		if (auto || isDeepDebug()) debug(new StringBuilder().append("AUTO-CARD-RECESSION: ").append(auto).append(" FOR ").append(TransactionList.toString(t)) //
		.toString());
		//
		setCardInDb(t);
		return t.isAutomaticCardRecession();
	}

	protected boolean isAutomaticCardRecession(final Transaction t) {
		return getBean().isAutomaticCardRecession();
	}

	protected final void setAutomaticCardRecession(final Transaction[] ts) {
		//
		if (ts != null && ts.length > 0) {
			for (int i = 0; i < ts.length; i++)
				setAutomaticCardRecession(ts[i]);
		}
	}
	
	/**
	 * The card code store is queried only while the flag is false; a lookup failure is logged and
	 * leaves the flag as it was.
	 */
	private final boolean setCardInDb(final Transaction t) {
		//
		if (t == null) {
			return false;
		} else if (t.isCardInDb()) {
			if (isDeepDebug()) debug("CARD-IN-DB FLAGS IS ALREADY TRUE.");
		} else {
			try {
				final CardKey card = t.getCard();
				t.setCardInDb(Database.get().cardcode().contains(card));
				if (isDeepDebug()) debug("CARD-IN-DB FLAGS IS: " + t.isCardInDb());
			} catch (Throwable th) {
				error(th);
			}
		}
		return t.isCardInDb();
	}
	
	public final ExtendedDebugger getExtendedDebugger() {
		return ed;
	}
	
	protected final boolean saveHttpTransaction(final Transaction t) {
		if (t == null) {
			return false;
		} else {
			// With the performed-only setting on, only performed transactions are queued for HTTP
			// save; otherwise every non-null one is.
			return isHttpSavePerformedOnly() ? t.isTransactionPerformed() : true;
		}
	}
	
	protected boolean isHttpSavePerformedOnly() {
		return AcSettings.isBridgeHttpSavePerformedOnly();
	}

	@Override
	public final boolean saveTransaction(final Transaction transaction) throws RemoteException {
		// A single transaction counts as saved when the batch stored it or found it already
		// present.
		return transaction == null ? false : saveTransactions(new Transaction[] { transaction }) > 0;
	}
	
	@Override
	public final int saveTransactions(final Transaction[] transactions) throws RemoteException {
		//
		if (transactions == null || transactions.length <= 0) return 0;
		//
		for (Transaction t : transactions) {
			if (saveHttpTransaction(t)) FcHttpSaveTransactionRequest.storeRequest(getBean(), t, getExtendedDebugger());
		}
		//
		int stored = 0;
		//
		final RemoteQueueStore store = Database.get().transaction();
		for (Transaction t : transactions) {
			//
			if (t == null) {
			} else if (store.containsRecord(t)) {
				debug("ALREADY PRESENT: " + MultipleTransactions.toString(t));
				++stored;
			} else if (store.put(t)) {
				++stored;
			} else {
				error("UNABLE TO SAVE: " + MultipleTransactions.toString(t));
			}
		}
		//
		return stored;
	}
	
	public void waitForData(final int millis) {
		ThreadUtils.waitInterruptable(Thread.currentThread(), millis);
	}
	
	public boolean isDialupLinkOnlineForced() {
		return false;
	}
	
	public boolean isThreadPoolEnabled() {
		return false;
	}
	
	public int getThreadPoolSleep() {
		return 10;
	}
	
	public boolean isThreadPoolSleepAuto() {
		return false;
	}
	
	public final byte[] getFormatdIds() {
		return getFormatIdCardRecordFilterParameters().getFormatIdArray();
	}

	@Override
	public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters() {
		return getFormatIdCardRecordFilterParameters((short) 0, 0);
	}

	@Override
	public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters(short code, int location) {
		if (parameters == null) {
			// The view reads the bean at call time, so it stays valid across bean updates.
			parameters = new FormatIdCardRecordFilterParameters() {

				@Override
				public byte[] getFormatIdArray() {
					return BaseLegacyDevice.this.getBean().getFormatIdArray();
				}

				@Override
				public int getOperativeLocationId() {
					return BaseLegacyDevice.this.getBean().getOperativeLocationId();
				}

				@Override
				public boolean isAuthorizeNonSignificativeOperativeLocation() {
					return BaseLegacyDevice.this.getBean().isAuthorizeNonSignificativeOperativeLocation();
				}

				@Override
				public boolean isRangeEnabled() {
					return BaseLegacyDevice.this.getBean().isRangeEnabled();
				}

				@Override
				public int getId() {
					return BaseLegacyDevice.this.getId();
				}
			};
		}
		return parameters;
	}
	
	@Override
	public final int getParentId() {
		final LegacyDeviceBean ldb = getBean();
		return ldb == null ? 0 : ldb.getParentId();
	}

	public int getGateId(final String k) {
		return getId();
	}

	public int getTerminalId(final String k) {
		return getId();
	}

	public int getReaderId(final String k) {
		return getId();
	}
	
	public String getGateString(final int m) {
		return "";
	}
	
	public String getTerminalString(final int m) {
		return "";
	}

	public int[] getTerminalIds() {
		// Filled lazily with a one-element array holding the device id.
		if (terminalIds == null) terminalIds = new int[] { getId() };
		return terminalIds;
	}
	
	public String getBioAddress(int m) {
		return null;
	}
	
	public boolean handlePushedButton(final long tctm, final boolean entry, final boolean free, final int code, final boolean online) {
		debug("handlePushedButton(" + TextUtils.getPreciseTime(tctm) + ',' + (entry ? "ENTRY" : "EXIT") + ',' + (free ? "PERFORMED" : "NOT PERFORMED") + ',' + code + ',' + (online ? "ONLINE" : "BATCH") + ')');
		return false;
	}
	
	public final LastParsedOnline getLastParsedOnline() {
		
		// Created by newLastParsedOnline on first call and reused after that.
		if(last == null)
			last = newLastParsedOnline();
		
		return last;
	}
	
	protected LastParsedOnline newLastParsedOnline() {
		return new LastOnline(this);
	}
	
	public BioCryptoAlgorithm getCryptoAlgorithm() {
		return null;
	}
	
	public String[] getHash(String k) {
		return null;
	}
	
	public ChorusTerminalSettings getTerminalSettings() {
		return getTerminalSettings("");
	}
	
	@Override
	public ChorusTerminalSettings getTerminalSettings(String k) {
		return getBean().getTerminalSettings();
	}
	
	public boolean isHashSupported() {
		return false;
	}
	
	public String getMac() {
		return null;
	}
	
	public void setAuthenticationError(final boolean ena, final Object msg) {
		error("setAuthenticationError(" + ena + ',' + msg + ')');
	}
	
	public final boolean isWrongFirmware() {
		return getLegacyDeviceStatus().isWrongFirmware();
	}
	
	public final void setWrongFirmware(final boolean ena) {
		if (ena != isWrongFirmware()) {
			getStatusNotifier().genericSetter(LegacyDeviceStatus.WRONG_FIRMWARE, ena, (short) 414);
			debug("WRONG FIRMWARE: " + isWrongFirmware());
		}
	}
	
	public final int getSaveJournalTimeout(final String s) {
		// The key is "save.journal.timeout." plus s; 10 is used when it is not configured.
		return props().get("save.journal.timeout." + s, 10);
	}
	
	public final String tag() {
		// Lower-cased class name from TextUtils.
		return TextUtils.getName(this, true).toLowerCase();
	}
	
	@Override
	public final boolean onError(final Throwable e, final boolean ret) {
		//
		if (e == null) {
			error("WARN: onError(null," + ret + ')');
		} else {
		  final boolean wrn = e instanceof IOException;
			if (isCommunicationFailure()) {
				if (wrn && !isDeepDebug()) {
					error("ERROR ON COMM-FAILURE: " + e);
				} else {
					error(e);
				}
			} else {
				if (isDebug()) {
					error(e);
				} else if (e instanceof ChannelNotPresentException) {
				} else {
					Logger.printTrace(e);
				}
				setCommunicationFailure(true);
				setCommandError(true, e);
			}
		}
		//
		return ret;
	}

}
