/*
 * Drives one ONVIF door-controller link. It polls the device for alarms and events, applies
 * reported door and alarm states to a status object, and runs operator commands through a message
 * queue. command() queues a command, processMessage later dequeues it, sendCommand runs it against
 * the door controller service, and anonymous OnvifCommandMessage callbacks turn the outcome into
 * status bits or pulse alarms. lastStatus and lastFwCheck are shared by the polling, command and
 * failure paths, and a communication failure zeroes both so the door status and device information
 * are read again. handleThrowable is the common sink that turns each success or exception into the
 * command-error and communication-failure flags.
 */
package axs.field.bridge.onvif;

import axs.client.util.VersionUtils;
import axs.db.types.AlarmUtils;
import axs.field.bridge.BaseLegacyDevicePooledSkeleton;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.onvif.syncronizer.OnvifCBridgeTableSyncronizer;
import axs.field.bridge.onvif.ws.accesscontrol.Credential;
import axs.field.bridge.onvif.ws.accesscontrol.IdData;
import axs.field.bridge.onvif.ws.device.Service;
import axs.field.bridge.onvif.ws.doorcontrol.DoorAlarmState;
import axs.field.bridge.onvif.ws.doorcontrol.DoorMode;
import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.field.bridge.onvif.ws.event.FetchedEvent;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.JsonConnection;
import axs.interfaces.OnvifService;
import axs.interfaces.visible.OnvifCBridgeDebugVisibleCommand;
import axs.interfaces.visible.OnvifCBridgeVisibleCommand;
import axs.object.beans.OnvifCBridgeBean;
import axs.object.beans.OnvifLinkParameters;
import axs.object.status.OnvifCBridgeStatus;
import axs.object.status.Status;
import axs.util.MathUtils;
import axs.util.NanoTimer;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.properties.Properties;
import axs.util.time.TimeDelta;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OnvifCBridge extends BaseLegacyDevicePooledSkeleton
implements OnvifCBridgeVisibleCommand, OnvifCBridgeDebugVisibleCommand, OnvifCDevice, MessageReceiver {

	/**
	 * Reads alarm and event rows from the device. The block size comes from the
	 * "block.size.fetcher" property, or 10 when it is unset.
	 */
	private final FetcherService fetcher = (FetcherService) OnvifCDeviceUtils.get(this, FetcherService.class, props().get("block.size.fetcher", 10));
	/**
	 * lastStatus holds the timestamp returned by the last status retrieval, where 0 means none
	 * yet. lastFwCheck holds the wall-clock millis of the last device-information read, where 0
	 * means a read is due.
	 */
	private long lastStatus, lastFwCheck;
	private final DoorControllerService controller = (DoorControllerService) OnvifCDeviceUtils.get(this, DoorControllerService.class);
	private final FetchedEventProcessor processor = new FetchedEventProcessor(this);
	/**
	 * The period is replaced in onBeanUpdate by the bean's data-collection interval, and
	 * canCollect waits on it.
	 */
	private final NanoTimer dataCollection = new NanoTimer("DATA COLLECTION", 1000L);
	/**
	 * Returned as is by timers(), so the base class sees the same timer instance that
	 * getTransactions starts.
	 */
	private NanoTimer[] timers = new NanoTimer[] { dataCollection };

	private final String
	CMD_ACQUIRE        = "ACQUIRE",
	CMD_OPEN           = "OPEN",
	CMD_LOCK           = "LOCK",
	CMD_EMERGENCY      = "EMERGENCY",
	CMD_NORMAL         = "NORMAL",
	CMD_OPEN_ONE_SHOT  = "OPEN ONE SHOT",
	CMD_RESET_TABLES   = "RESET TABLES",
	CMD_HARDWARE_INFO  = "HARDWARE INFO",
	CMD_FW_VERSION     = "FW VERSION";

	/**
	 * Used where a command or event has no status bit of its own. The callbacks in command() then
	 * fall back to pulse alarms.
	 */
	private static final byte NO_STATUS_BIT = -1;

	final OnvifCBridgeTableSender sender = new OnvifCBridgeTableSender(this);
	final PacsService pacs = (PacsService) OnvifCDeviceUtils.get(this, PacsService.class);
	private Collection<Service> services = null;
	/**
	 * Keyed by class name. getService seeds and updates it, and getServices passes its values to
	 * OnvifCDeviceUtils.setServices.
	 */
	private Map<String, OnvifService> serviceMap = new TreeMap<String, OnvifService>();
	private OnvifCBridgeCache cache;
	private final DeviceManagementService manager = (DeviceManagementService) OnvifCDeviceUtils.get(this, DeviceManagementService.class);

	/**
	 * Both stay null until the device first reports the value, then become true or false.
	 * isSupported returns them unchanged, null included.
	 */
	private Boolean
	doorAlarmStateSupported,
	gateStatusSupported;

	@Override
	public void startup(Object params) {
		try {
			// The synchronizer is initialized before super.startup. A failure is only recorded
			// through handleThrowable, and startup goes on.
			sender.initSynchronizer();
		} catch (Throwable t) {
			handleThrowable(t);
		}
		super.startup(params);
	}

	@Override
	public int getSchedulerId() {
		return 25;
	}

	@Override
	public void setNeedSyncTime(boolean logged) {
		if (isDeepDebug())
			debug("setNeedSyncTime(" + logged + ") is not supported.");
	}

	@Override
	public void requestStatus() {
		try {
			// The status is fetched only when lastStatus is 0: before the first read, after a
			// communication failure, or after RESET TABLES. Otherwise the call does nothing.
			if (lastStatus == 0l) {
				if (isDeepDebug())
					debug("Retrieving current door status...");
				lastStatus = controller.retrieveStatus();
				handleThrowable(null);
			}
		} catch (Throwable t) {
			handleThrowable(t);
		}
	}

	@Override
	public void notify(byte set, short alarm, boolean active, Object params, long timestamp) {
		// Batch events are written to the log only. If AlarmUtils maps the alarm to a pulse alarm,
		// that alarm is saved instead, active and with NO_STATUS_BIT. Live events go straight to
		// the status notifier.
		if (isBatchEvent(timestamp)) {
			Short plus = AlarmUtils.getLogPulseAlarm(alarm, active);
			if (plus == null)
				saveEvent(getBean(), set, alarm, active, params, timestamp);
			else
				saveEvent(getBean(), NO_STATUS_BIT, plus, true, params, timestamp);
		} else
			getStatusNotifier().genericSetter(set, active, alarm, params);
	}

	// events before the current status was retrieved are only stored, not applied to the live status
	private boolean isBatchEvent(long timestamp) {
		return lastStatus == 0l || lastStatus > timestamp;
	}

	@Override
	public void setDoorAlarmState(String bean, DoorAlarmState state) {
		debug("DoorAlarmState(" + bean + ") is " + state);
		// NORMAL clears both flags, while each fault state only raises its own flag. Any other
		// state leaves both flags untouched.
		switch(state) {
			case NORMAL : {
				setGateForced(false);
				setGateNotClosed(false);
				break;
			}
			case DOOR_FORCED_OPEN : {
				setGateForced(true);
				break;
			}
			case DOOR_OPEN_TOO_LONG : {
				setGateNotClosed(true);
				break;
			}
			default : break;
		}
	}

	public OnvifCBridgeStatus getOnvifCBridgeStatus() {
		return (OnvifCBridgeStatus) getStatus();
	}

	public void setGateForced(boolean forced) {
		// The setter only fires on a change, so repeated DOOR_FORCED_OPEN reports raise alarm 15
		// once.
		if (forced != isGateForced()) {
			getStatusNotifier().genericSetter(OnvifCBridgeStatus.FORCED, forced, (short) 15);
			debug("Gate Forced: " + isGateForced());
		}
	}

	public boolean isGateForced() {
		return getOnvifCBridgeStatus().isForced();
	}

	public void setGateNotClosed(boolean notClosed) {
		// Change-only, like setGateForced, but for alarm 79.
		if (notClosed != isGateNotClosed()) {
			getStatusNotifier().genericSetter(OnvifCBridgeStatus.NOT_CLOSED, notClosed, (short) 79);
			debug("Gate Not Closed: " + isGateNotClosed());
		}
	}

	public boolean isGateNotClosed() {
		return getOnvifCBridgeStatus().isNotClosed();
	}

	@Override
	public void setCommunicationFailure(boolean failed) {
		// Zeroing both on failure makes the next cycle re-read the door status and the device
		// information. Recovery (false) leaves them as they are.
		if (failed) {
			lastFwCheck = 0l;
			lastStatus = 0l;
		}
		super.setCommunicationFailure(failed);
	}

	@Override
	protected boolean isHttpSavePerformedOnly() {
		return props().get("http.save.performed.only", super.isHttpSavePerformedOnly());
	}

	private boolean isFetchEventEnabled() {
		return props().get("fetcher.events.enabled", true);
	}

	private boolean isFetchAlamsEnabled() {
		return props().get("fetcher.alarms.enabled", false);
	}

	private boolean hasTransactions() {
		// Alarms are checked first, and a null answer from the fetcher counts as more rows
		// pending. Example: alarms disabled, hasMoreEvents() false, result false; hasMoreEvents()
		// null, result true.
		if (isFetchAlamsEnabled()) {
			Boolean has = fetcher.hasMoreAlarms();
			if (has == null)
				return true;
			if (has)
				return true;
		}
		if (isFetchEventEnabled()) {
			Boolean has = fetcher.hasMoreEvents();
			if (has == null)
				return isFetchEventEnabled();
			if (has)
				return isFetchEventEnabled();
		}
		return false;
	}

	@Override
	public boolean canCollect() {
		// The base class may allow collection outright. Otherwise collection waits until the
		// data-collection timer has no time left.
		if (super.canCollect())
			return true;
		long toWait = dataCollection.toWait();
		if (toWait > 0l) {
			if (isDeepDebug())
				debug("WAIT FOR DATA COLLECTION: " + new TimeDelta(toWait));
			return false;
		}
		return true;
	}

	@Override
	public boolean recover() throws RemoteException {
		return fetcher.reset();
	}

	@Override
	protected void onBeanUpdate() {
		super.onBeanUpdate();
		// Converts the bean's data-collection interval to millis and sets it as the timer period.
		dataCollection.set(getOnvifCBridgeBean().getDataCollection().toMillis());
	}

	@Override
	public void getTransactions() {
		try {
			// The timer is started before fetching, so the wait measured in canCollect counts from
			// this pass.
			dataCollection.start();
			if (isFetchAlamsEnabled())
				processFetchedEvents(fetcher.getAlarms(), false);
			if (isFetchEventEnabled())
				processFetchedEvents(fetcher.getEvents(), true);
			// Tells the base class whether another pass is needed right away.
			setHasTransactions(hasTransactions());
			handleThrowable(null);
		} catch (Throwable t) {
			handleThrowable(t);
		}
	}

	/**
	 * Each event is handed to the processor and then marked on the device. Marking stops at the
	 * first failure, so later events stay unmarked and come back on the next fetch. The event
	 * whose mark failed has already been processed.
	 */
	private void processFetchedEvents(List<FetchedEvent> events, boolean isEvents) throws IOException {
		String type     = isEvents ? "event" : "alarm";
		if (isDeepDebug())
			debug("Retrieved " + type + "s are " + events.size());
		if (events.size() > 0) {
			int counter = 0;
			for (FetchedEvent event : events) {
				processor.handleBatchTransaction(event, isEvents);
				boolean mark = fetcher.mark(event, isEvents);
				if (! mark) {
					error("Mark for " + type + "[" + event.getRowid() + "]: " + mark);
					break;
				}
				if (isDeepDebug())
					debug("Mark for " + type + "[" + event.getRowid() + "]: " + mark);
				counter ++;
			}
			// Example: 10 events where the 4th mark fails leaves counter at 3. The log reads "3 !=
			// 10", and hasMore is forced to true for that stream.
			if (counter == events.size()) {
				if (isDeepDebug())
					debug("All " + type + "s were marked ok.");
			}
			else {
				error("Mark error: " + counter + " != " + events.size());
				fetcher.setHasMore(isEvents, true);
			}
		}
	}

	@Override
	public int getChannelId() {
		return 0;
	}

	@Override
	protected String getLogTag() {
		return "Onvif.Link";
	}

	@Override
	protected ConfigurationHandler getSpecificConfigurationHandler() {
		return null;
	}

	@Override
	protected boolean performPeriodicalControls() {
		// Queued messages run first, and the pending-command state is captured before
		// synchronizing. The device-information check only runs when no commands are pending and
		// no synchronization is still needed after one synchronize() call.
		processIncomingMessages();
		boolean tc = hasPendingCommands();
		if (sender.isSynchronizationNeeded())
			sender.synchronize();
		if (tc || sender.isSynchronizationNeeded())
			return true;
		checkDeviceInformations();
		return false;
	}

	@Override
	public OnvifCBridgeBean getOnvifCBridgeBean() {
		return (OnvifCBridgeBean) getBean();
	}

	public OnvifLinkParameters getOnvifLinkParameters() {
		return getOnvifCBridgeBean().getOnvifParameters();
	}

	@Override
	public Properties props() {
		return OnvifCBridgeProperties.getInstance();
	}

	@Override
	protected NanoTimer[] timers() {
		return timers;
	}

	@Override
	protected final void processMessage(Message message) {
		try {
			// Whatever the command outcome, success or exception is then passed to
			// handleThrowable.
			processCommand(message);
			handleThrowable(null);
		} catch (Throwable t) {
			handleThrowable(t);
		}
	}

	private Object processCommand(Message message) {
		debug("PROCESSING: " + message);
		// The cast expects every queued message to be an OnvifCommandMessage. Any other type
		// throws here and is caught in processMessage.
		OnvifCommandMessage holder = (OnvifCommandMessage) message;
		String command = holder.getCommand();
		Object reply = sendCommand(command);
		message.setReply(reply);
		// A null reply counts as failure: an unknown command, an exception, or a door that did not
		// reach the expected mode. The empty string from RESET TABLES counts as success.
		if (reply == null) {
			debug("COMMAND FAILED: " + command);
			holder.onFailure();
		}
		else {
			debug("COMMAND SUCCESS: " + command + " reply=" + reply);
			holder.onSuccess();
		}
		return reply;
	}

	private void command(final String command) {
		// Queues the command with both alarm ids 0 and no status bit.
		command(command, (short)0, (short)0, MathUtils.getByte(NO_STATUS_BIT));
	}

	private void command(final String command, final short onSuccess, final short onFailure, final byte statusBit) {
		debug("REQUESTING " + command + ".");
		enque(new OnvifCommandMessage(this, command) {
			@Override
			public void onSuccess() {
				debug(command + " SENT SUCCESSFULLY.");
				// On success, a valid status bit that is not yet set gets set along with the
				// success alarm. Otherwise the success alarm is pulsed with the reply. Example for
				// setEmergency: the first success sets bit 29 with alarm 14, and a later success
				// pulses alarm 14.
				if (AlarmUtils.isAlarmId(onSuccess)) {
					if (Status.isValidIndex(statusBit) && ! getStatus().getBit(statusBit))
						getStatusNotifier().genericSetter(statusBit, true, onSuccess);
					else
						notifyPulseAlarm(onSuccess, getReply());
				}
			}
			@Override
			public void onFailure() {
				debug(command + " SEND ERROR!");
				// The failure alarm is tried first. Without one, a set success bit is cleared;
				// failing that, pulse alarm 441 is raised with the command name.
				if (AlarmUtils.isAlarmId(onFailure)) {
					if (Status.isValidIndex(statusBit) && getStatus().getBit(statusBit))
						getStatusNotifier().genericSetter(statusBit, false, onFailure);
					else
						notifyPulseAlarm(onFailure);
				} else if (AlarmUtils.isAlarmId(onSuccess) && Status.isValidIndex(statusBit) && getStatus().getBit(statusBit))
					getStatusNotifier().genericSetter(statusBit, false, onSuccess);
				else
					notifyPulseAlarm((short)441, command);
			}
		});
	}

	@Override
	public void acquire() {
		// Alarm 483 on success, 484 on failure, no status bit.
		command(CMD_ACQUIRE, (short)483, (short)484, NO_STATUS_BIT);
	}

	@Override
	public PacsService getPacs() {
		return pacs;
	}

	@Override
	public OnvifCBridgeTableSyncronizer getTimeModelTable() {
		return sender.getTimeModelTable();
	}

	public boolean isEmergency() {
		return getOnvifCBridgeStatus().isEmergency();
	}

	public boolean isLock() {
		return getOnvifCBridgeStatus().isLock();
	}

	public boolean isOpen() {
		return getOnvifCBridgeStatus().isOpen();
	}

	public void setEmergency(boolean emergency) {
		// Emergency, lock and open exclude each other: setting one true clears the other two. The
		// recursion stops because the cleared setters are called with false, which does not
		// recurse.
		if (emergency != isEmergency()) {
			getStatusNotifier().genericSetter(OnvifCBridgeStatus.EMERGENCY, emergency, (short)14);
			debug("Emergency: " + isEmergency());
		}
		if (emergency) {
			setLock(false);
			setOpen(false);
		}
	}

	public void setLock(boolean lock) {
		if (lock != isLock()) {
			getStatusNotifier().genericSetter(OnvifCBridgeStatus.LOCK, lock, (short)16);
			debug("Lock: " + isLock());
		}
		if (lock) {
			setEmergency(false);
			setOpen(false);
		}
	}

	public void setOpen(boolean open) {
		if (open != isOpen()) {
			getStatusNotifier().genericSetter(OnvifCBridgeStatus.OPEN, open, (short)101);
			debug("Open: " + isOpen());
		}
		if (open) {
			setEmergency(false);
			setLock(false);
		}
	}

	@Override
	public void setGateStatus(DoorMode mode) {
		debug("setGateStatus(" + mode + ")");
		if (mode == DoorMode.UNKNOWN)
			return;
		else if (mode == DoorMode.LOCKED) {
			setOpen(false);
			setLock(false);
		}
		else if (mode == DoorMode.UNLOCKED)
			setOpen(true);
		else if (mode == DoorMode.ACCESSED)
			return;
		else if (mode == DoorMode.BLOCKED)
			setLock(true);
		else if (mode == DoorMode.LOCKED_DOWN)
			setLock(true);
		else if (mode == DoorMode.LOCKED_OPEN)
			return;
		else if (mode == DoorMode.DOUBLE_LOCKED)
			return;
		else
			error("Invalid gate status: " + mode);
	}

	private Object sendCommand(String command) {
		try {
			if (CMD_ACQUIRE.equals(command))
				return MapUtils.toString(sender.acquire());
			else if (CMD_RESET_TABLES.equals(command)) {
				sender.resetSynchronizer();
				// Zeroing lastStatus makes the next requestStatus read the door status again after
				// the tables are reset.
				lastStatus = 0l;
				return "";
			}
			else if (CMD_OPEN.equals(command)) {
				// The returned door mode is applied first. The command succeeds only if the status
				// then shows open; otherwise the error is logged and the method falls through to
				// return null.
				DoorState status = controller.open();
				setGateStatus(status.getDoorMode());
				if (isOpen())
					return controller.getDoorName() + " - " + DoorMode.UNLOCKED;
				error("open error - door state=" + status);
			}
			else if (CMD_LOCK.equals(command)) {
				DoorState status = controller.lock();
				setGateStatus(status.getDoorMode());
				if (isLock())
					return controller.getDoorName() + " - " + DoorMode.LOCKED;
				error("lock error - door state=" + status);
			}
			else if (CMD_NORMAL.equals(command)) {
				DoorState status = controller.normal();
				setGateStatus(status.getDoorMode());
				// NORMAL succeeds only when the device reports LOCKED.
				if (status.getDoorMode() == DoorMode.LOCKED)
					return controller.getDoorName() + " - " + DoorMode.LOCKED;
				error("normal error - door state=" + status);
			}
			else if (CMD_OPEN_ONE_SHOT.equals(command)) {
				// The "open.one.shot.use.extended.time" property, false by default, is passed to
				// the controller.
				boolean useExtendedTime = props().get("open.one.shot.use.extended.time", false);
				return OnvifDbUtils.toString(controller.openOnShot(null, useExtendedTime));
			}
			else if (CMD_EMERGENCY.equals(command))
				return OnvifDbUtils.toString((controller.emergency(null)));
			else if (CMD_HARDWARE_INFO.equals(command))
				return getDeviceInformations().toString();
			else if (CMD_FW_VERSION.equals(command))
				return getDeviceInformations().get("firmwareVersion");
			else
				error("Unknown command: " + command);
		} catch (Throwable t) {
			// Exceptions set the communication-failure and command-error flags and leave the reply
			// null.
			handleThrowable(t);
		}
		return null;
	}

	private void checkDeviceInformations() {
		// Skipped while communication has failed. Otherwise it runs once per reset of lastFwCheck.
		if (isCommunicationFailure())
			return;
		try {
			if (lastFwCheck == 0l) {
				getDeviceInformations();
				lastFwCheck = System.currentTimeMillis();
				handleThrowable(null);
			}
		} catch (Throwable e) {
			handleThrowable(e);
		}
	}

	private Collection<Service> getServices() {
		// Loaded lazily. After a failure services stays null, so the next call tries again.
		if (services == null)
			try {
				services = OnvifCDeviceUtils.setServices(this, serviceMap.values(), manager.getServices(true));
				handleThrowable(null);
			} catch (Throwable e) {
				handleThrowable(e);
			}
		return services;
	}

	@Override
	public OnvifService getService(Class type) {
		// The first call seeds the map with the controller and pacs services. A null type returns
		// null after seeding. Each other call fetches the service again and overwrites its entry.
		if (serviceMap.isEmpty()) {
			serviceMap.put(controller.getClass().getName(), controller);
			serviceMap.put(pacs.getClass().getName(), pacs);
		}
		if (type == null)
			return null;
		OnvifService service = OnvifCDeviceUtils.get(this, type);
		serviceMap.put(type.getName(), service);
		return service;
	}

	private Map<String, String> getDeviceInformations() {
		Map<String, String> infos = manager.getDeviceInformations();
		String current = infos.get("firmwareVersion");
		// Without a firmware version the map gets "UNKNOWN" and returns early, with no cache
		// update and no setWrongFirmware call.
		if (current == null) {
			error("UNABLE TO GET FIRMWARE INFORMATIONS!");
			infos.put("firmwareVersion", "UNKNOWN");
			return infos;
		}
		if (getCache().contains("fw.version.current")) {
			// A changed version triggers recover(), stores the new version, and restarts the
			// module. A version seen for the first time is only stored.
			String previous = getCache().get("fw.version.current", current);
			if (current.equals(previous))
				debug("FIRMWARE WAS NOT CHANGED: " + current);
			else {
				try {
					boolean recover = recover();
					error("FIRMWARE CHANGED FROM " + previous + " TO " + current + ": RECOVER " + (recover?"OK":"FAILED"));
				} catch (Throwable t) {
					error("FIRMWARE CHANGED FROM " + previous + " TO " + current + ": RECOVER FAILED: " + t);
					if (isDeepDebug())
						error(t);
				}
				getCache().put("fw.version.current", current);
				debug("RESTART DEVICE ON FIRMWARE CHANGE TO REFRESH SERVICES INFO!");
				restartModule();
			}
		}
		else
			getCache().put("fw.version.current", current);
		// The minimum comes from "fw.version.min", or "1.20.2" when unset. A lower current version
		// sets the wrong-firmware flag.
		String minFwVersion = props().get("fw.version.min", "1.20.2");
		// The parts are compared as numbers, so "1.3.0" counts as older than "1.20.2" because
		// its numbers are lower.
		boolean correct = VersionUtils.compare(current, minFwVersion) >= 0;
		if (correct)
			debug("FIRMWARE CHECK OK.");
		else
			error("FIRMWARE CHECK FAILURE: " + minFwVersion + " > " + current);
		setWrongFirmware(! correct);
		return infos;
	}

	@Override
	public OnvifCBridgeCache getCache() {
		// Created lazily and keyed by this device's id.
		if (cache == null)
			cache = new OnvifCBridgeCache(getId());
		return cache;
	}

	@Override
	public void setSendingTables(boolean sending) {
		// Change-only, so alarm 433 fires once per transition.
		if (sending != isSendingTables())
			getStatusNotifier().genericSetter(OnvifCBridgeStatus.SENDING_TABLES, sending, (short)433);
	}

	@Override
	public boolean isSendingTables() {
		return getOnvifCBridgeStatus().isSendingTables();
	}

	@Override
	public void setNormal() {
		// The base-class normal handling runs first, then the NORMAL command is queued.
		super.setNormal();
		command(CMD_NORMAL);
	}

	@Override
	public void setOpen() {
		command(CMD_OPEN);
	}

	@Override
	public void setLock() {
		command(CMD_LOCK);
	}

	@Override
	public void setEmergency() {
		// On success, bit 29 is set with alarm 14. On failure, bit 29 is cleared if set.
		command(CMD_EMERGENCY, (short)14, (short)0, (byte)29);
	}

	@Override
	public void openOneShot() {
		// Entry doors pulse alarm 400 on success, other doors 401.
		command(CMD_OPEN_ONE_SHOT, getOnvifCBridgeBean().isEntry() ? (short)400 : (short)401, (short)0, NO_STATUS_BIT);
	}

	@Override
	public void resetTables() {
		command(CMD_RESET_TABLES, (short)0, (short)0, NO_STATUS_BIT);
	}

	@Override
	public void setCommandError(boolean error, Object params) {
		// Change-only, using alarm 441, with params attached when set.
		if (error != isCommandError()) {
			getStatusNotifier().genericSetter(OnvifCBridgeStatus.COMMAND_ERROR, error, (short)441, params);
			debug("COMMAND ERROR: " + isCommandError());
		}
	}

	@Override
	public boolean isCardPinOperation() {
		return false;
	}

	private void handleThrowable(Throwable t) {
		// On success the command error is cleared before the failure flag. On error the failure
		// flag comes first, and that also zeroes lastStatus and lastFwCheck through the
		// setCommunicationFailure override.
		if (t == null) {
			setCommandError(false, null);
			setCommunicationFailure(false);
		}
		else {
			error(t);
			setCommunicationFailure(true);
			setCommandError(true, t);
		}
	}

	private Object commandWithReply(final String command, int timeout) {
		debug("commandWithReply(" + command + "," + timeout + ")");
		// Sent through MessageUtils.send with the given timeout, and its result is returned to the
		// callers, which cast it to String. Only failure raises pulse alarm 441.
		return MessageUtils.send(this, new OnvifCommandMessage(this, command) {
			@Override
			public void onSuccess() {}
			@Override
			public void onFailure() {
				notifyPulseAlarm((short)441, command);
			}
		}, timeout);
	}

	private int getCommandTimeout() {
		// Read from "command.timeout", or 10 000 ms when unset.
		return props().get("command.timeout", 10 * 1000);
	}

	@Override
	public String getHardwareInfo() throws RemoteException {
		return (String) commandWithReply(CMD_HARDWARE_INFO, getCommandTimeout());
	}

	@Override
	public String getFwVersion() {
		return (String) commandWithReply(CMD_FW_VERSION, getCommandTimeout());
	}

	@Override
	public OnvifLinkParameters getOnvifParameters() {
		return getOnvifLinkParameters();
	}

	@Override
	public Boolean isSupported(String type) {
		// Type names match case-insensitively. Unknown types return null.
		if ("DoorAlarmState".equalsIgnoreCase(type))
			return doorAlarmStateSupported;
		if ("GateStatus".equalsIgnoreCase(type))
			return gateStatusSupported;
		return null;
	}

	@Override
	public void setDoorAlarmState(String bean, String value) {
		// A null value marks the feature unsupported. Any non-null value marks it supported and is
		// parsed with DoorAlarmState.fromValue.
		if (value == null) {
			doorAlarmStateSupported = false;
			error("DOOR ALARM STATE FOR " + bean + " IS UNSUPPORTED!");
		}
		else {
			doorAlarmStateSupported = true;
			setDoorAlarmState(bean, DoorAlarmState.fromValue(value));
		}
	}

	@Override
	public void setGateStatus(String status) {
		if (status == null) {
			gateStatusSupported = false;
			error("GATE STATUS IS UNSUPPORTED!");
		}
		else {
			gateStatusSupported = true;
			setGateStatus(DoorMode.fromValue(status));
		}
	}

	@Override
	public CredentialHandler getCredentialHandler() {
		return handler;
	}

	final CredentialHandler handler = new CredentialHandler() {
		@Override
		public Credential handle(Credential credential) {
			// Runs the card number value through TextUtils.removeLeftZeros and writes it back into
			// the same credential, which is returned. A credential with no card number is returned
			// unchanged.
			IdData cardholder = OnvifDbUtils.getCardNr(credential);
			if (cardholder != null)
				cardholder.setValue(TextUtils.removeLeftZeros(cardholder.getValue()));
			return credential;
		}
	};

	private final Properties properties = new Properties();

	@Override
	public Properties properties() {
		return properties;
	}

	@Override
	public void setConnectionParameters(OnvifService service) {
		// Service lookup is only triggered for services that declare at least one placeholder.
		if (service != null && service.getPlaceHolders() != null && service.getPlaceHolders().length > 0)
			getServices();
	}

	private JsonConnection connection = null;

	@Override
	public JsonConnection getJsonConnection() {
		// When "protocol.json" is true (the default), one connection is created and reused. A
		// debugger is attached only if "protocol.debug" is set. When false, null is returned,
		// meaning the ONVIF-WS protocol.
		if (props().get("protocol.json", true)) {
			if (connection == null) {
				ExtendedDebugger debugger = (props().get("protocol.debug", false)) ? getLogDebugger() : null;
				connection = new JsonConnectionImpl(debugger, getOnvifLinkParameters(), props());
				debug("USING JSON PROTOCOL: " + connection);
			}
			return connection;
		}
		else {
			debug("USING ONVIF-WS PROTOCOL.");
			return null;
		}
	}

}
