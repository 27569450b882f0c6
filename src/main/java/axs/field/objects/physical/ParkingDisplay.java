/*
 * Drives a serial parking display that shows a zone count plus two indicator bytes. When no other
 * command is pending, getFieldMessageOnNoCommand periodically calls sendActualZoneStatus, which
 * reads the count through getCounter. getCounter dispatches on the bean's zone type to a single
 * remote zone, a remote counter, or a filtered sum over local zone infos, and each of these also
 * updates the shared available field and the counter-error flag. The result sets the full flag,
 * may raise a counter-change alarm, and is framed into a raw print message. Device replies whose
 * second byte is '5' are discarded.
 */
package axs.field.objects.physical;

import axs.db.WsmZoneCounter;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.util.Summaries;
import axs.field.daemon.apb.Libs;
import axs.field.daemon.apb.ZoneInfo;
import axs.field.daemon.apb.ZoneInfoFilter;
import axs.field.daemon.apb.ZoneInfoProcessor;
import axs.field.protocol.FieldMessage;
import axs.interfaces.Debugger;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.WsmZoneCounterRemote;
import axs.interfaces.visible.ParkingDisplayVisibleCommand;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.ParkingDisplayBean;
import axs.object.beans.ZoneBean;
import axs.object.status.ParkingDisplayStatus;
import axs.object.status.StatusUtils;
import axs.object.status.ZoneStatus;
import axs.util.ByteStore;
import axs.util.CounterAlarm;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;
import axs.util.time.SimpleTimer;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class ParkingDisplay extends SerialWiegandConverterReader implements ParkingDisplayVisibleCommand {

	/**
	 * Period handed to SimpleTimer both to test whether a status push is due and to compute the
	 * next sync time.
	 */
	private final int PERIODICAL_SEND_PARKING_STATUS_EVERY = AcSettings.getPeriodicalSendParkingStatusEvery();
	/**
	 * Next scheduled push time; zero means no schedule has been computed yet.
	 */
	private long time = 0;

	/**
	 * Free places from the most recent counter read, written by setAvailable and read through
	 * available(); volatile because it is also exposed through the visible-command interface.
	 */
	private volatile int available = 0;
	/**
	 * Epoch millis of the last frame built for the display; zero until the first one.
	 */
	private volatile long lastDisplayRefreshTime = 0;
	/**
	 * Last count passed to sendCounterChange; starting at -1 makes the first real reading count as
	 * a change.
	 */
	private int lastCounter = -1;

	@Override
	protected ByteStore deviceResponse(ByteStore input) {
		// A null from the superclass already means the reply is consumed or invalid, so it is
		// passed on unchanged.
		if (super.deviceResponse(input) == null)
			return null;

		input.seek(1); // skip beginning of message
		// Only the byte after the first is inspected; a '5' there marks a status reply that is
		// dropped rather than forwarded.
		switch(input.getByte()) {
		case '5':
			if(isDeepDebug())
				loggerInfoWithName("DROPPED SERIAL DEVICE STATUS.");
			return null;
		default:
			break;
		}
		return input;
	}

	@Override
	protected FieldMessage getFieldMessageOnNoCommand() {
		FieldMessage m = null;

		// On the first due tick time is still 0, so nothing is sent and only the schedule is set;
		// pushes start from the following period.
		if (SimpleTimer.isElapsed(time, PERIODICAL_SEND_PARKING_STATUS_EVERY)) {
			// Initial delay
			if (time > 0)
				m = sendActualZoneStatus();
			time = SimpleTimer.getNextSyncTime(PERIODICAL_SEND_PARKING_STATUS_EVERY);
		}

		// A null message, from the initial tick or from a failed or skipped push, falls back to
		// the superclass's idle behaviour.
		return m == null ? super.getFieldMessageOnNoCommand() : m;
	}

	/**
	 * Returns false without notifying when the bean disables change alarms or the count equals the
	 * last one sent; otherwise records the count and returns the notifyPulseAlarm result.
	 */
	private boolean sendCounterChange(int counter, ParkingDisplayBean bean) {
		if(!bean.isSendCounterChange() || lastCounter == counter)
			return false;

		lastCounter = counter;
		CounterAlarm all = new CounterAlarm();
		all.setObjectType(bean.getZoneType());
		all.setObjectId(bean.getZoneId());
		all.setAlarmId((short) 531);
		all.setCounter(counter);

		return notifyPulseAlarm((short) 542, all);
	}

	private FieldMessage sendActualZoneStatus() {
		try {
			// getCounter throws when no count can be obtained, which lands in the catch below and
			// raises the counter error.
			int counter = getCounter();

			debug("COUNTER: [" + counter + "]");

			ParkingDisplayBean bean = (ParkingDisplayBean) getBaseBean();
			// The alarm result is ignored; the display frame is built whether or not an alarm went
			// out.
			sendCounterChange(counter, bean);

			// Runs after getCounter, which refreshes available, so a count of zero or below marks
			// the parking as full.
			setParkingFull(available() <= 0);

			// While communication has failed no frame is built and null is returned, and
			// lastDisplayRefreshTime keeps its old value.
			if (!isCommunicationFailure()) {
				lastDisplayRefreshTime = System.currentTimeMillis();
				return getPrintRaw(getMessage(bean, counter), (short) 0, (byte) 0);
			}
		} catch (Throwable e) {
			setCounterError(true);
			error(e);
		}
		return null;
	}

	private final static byte SOM = 0x02, EOM = 0x03;
	private final static char FILLER = ' ';
	private final static boolean LEFT = true;

	/**
	 * Reads one remote zone. It returns null when the zone has no remote or its status reports a
	 * counter error or impossible control. Otherwise it stores the remote's available count
	 * clamped to zero, so -3 becomes 0, and returns either the raw counter or that clamped value.
	 */
	private Integer getCounter(int counterId, boolean counter) throws RemoteException {
		IZoneRemote zoneRemote = RemoteLibs.getZoneRemote(counterId);
		if (zoneRemote == null) {
			return null;
		}
		ZoneStatus z = (ZoneStatus) StatusUtils.getVerifiedStatus(zoneRemote.getStatus());
		// Overwrites the counter-error flag on every read, so a healthy read clears an earlier
		// error.
		setCounterError(z.isCounterError() || z.isImpossibleControl());
		if (isCounterError()) {
			if (isDebug())
				error("DROPPING ZONE[" + counterId + "] VALUE: " + z);
			return null;
		}
		setAvailable(Math.max(0, zoneRemote.available()));
		return counter ? zoneRemote.getCounter() : available();
	}

	/**
	 * Sums every zone that passes the filter. It returns null when no zone matched (valid stays
	 * false) or when any matched zone had a counter error. Otherwise it stores the summed
	 * available count and returns the summed counter or that sum, depending on the counter flag.
	 */
	private Integer getZoneCounter(boolean counter, ZoneInfoFilter filter, String type) {
		ZoneInfoCounterProcessor processor = new ZoneInfoCounterProcessor(this);
		Libs.processZoneInfos(this, processor, filter);
		if (!processor.valid) {
			if (isDebug())
				error("COUNTER INVALID PROCESSING " + type + " ZONES.");
			return null;
		}
		setCounterError(processor.counterError);
		if (isCounterError()) {
			if (isDebug())
				error("COUNTER ERROR PROCESSING " + type + " ZONES.");
			return null;
		}
		// i.e. getCounter or available
		setAvailable(processor.available);
		return counter ? processor.result : processor.available;
	}

	/**
	 * Accumulator fed one zone at a time by Libs.processZoneInfos. valid becomes true on the first
	 * zone seen. counterError latches once set, and later zones are still added to the sums.
	 */
	static class ZoneInfoCounterProcessor extends ProxyDebugger implements ZoneInfoProcessor {
		public ZoneInfoCounterProcessor(Debugger debugger) {
			super(debugger);
		}

		boolean valid = false;
		int result = 0;
		int available = 0;
		boolean counterError = false;

		@Override
		public void process(ZoneInfo zone) {
			try {
				valid = true;
				if (!counterError) {
					ZoneStatus z = zone.getZoneStatus();
					if (z.isCounterError() || z.isImpossibleControl()) {
						if (isDebug())
							error("DROPPING COUNTER FOR ZONE[" + zone.getId() + "] VALUE: " + z);
						counterError = true;
					}
				}
				// Each zone's available count is clamped before summing, so zones reporting 5 and
				// -2 give a total of 5, not 3.
				available += Math.max(0, zone.available());
				result += zone.getCounter();
			} catch (Throwable e) {
				// A failure on one zone marks the whole aggregate as a counter error, yet the sums
				// gathered so far are kept.
				counterError = true;
				error(e);
			}
		}
	}

	private Integer getInternalZoneCounter(boolean counter) {
		return getZoneCounter(counter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo zone) {
				return !zone.isExternal();
			}
		}, "INTERNAL");
	}

	private Integer getZoneCounterBySec(boolean counter, final int secId) {
		return getZoneCounter(counter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo zone) {
				return zone.getZoneBean().getSecId() == secId;
			}
		}, "SEC#" + secId);
	}

	private Integer getZoneCounterByApb(boolean counter, final int apbId) {
		return getZoneCounter(counter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo zone) {
				return zone.getZoneBean().getApbGroupId() == apbId;
			}
		}, "APB#" + apbId);
	}

	private Integer getZoneCounterByTypology(boolean counter, final byte typo) {
		return getZoneCounter(counter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo zone) {
				return zone.getZoneBean().getTypology() == typo;
			}
		}, "TYPOLOGY=" + TextUtils.getString(ZoneBean.TYPOS, typo));
	}

	private Integer getZoneCounterByNetDeviceId(boolean counter, final int deviceId) {
		return getZoneCounter(counter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo zone) {
				return zone.getZoneBean().getNetDeviceId() == deviceId;
			}
		}, "NET-DEVICE#" + deviceId);
	}

	private Integer getZoneCounterBySummary(boolean counter, final int id) {
		// The set of object ids is fetched once per call and captured by the filter, so each zone
		// test is a set lookup.
		final Set<Integer> objects = Collections.unmodifiableSet(Summaries.getSummarizedObjects(id, 27));
		return getZoneCounter(counter, new ZoneInfoFilter() {
			@Override
			public boolean filter(ZoneInfo zone) {
				return objects.contains(zone.getId());
			}
		}, "SUMMARY#" + id);
	}

	/* WSM */
	private int setWsmZoneCounterAvailable(int counterId, WsmZoneCounterRemote remote) throws RemoteException {
		// Free places are max size minus the refreshed count, e.g. max 100 and count 97 give 3.
		// This value is not clamped, so a count above the max yields a negative number, which
		// reads as full. Without a usable max, available falls back to 0 when the remote reports
		// out-of-bound-max and to 1 otherwise.
		int c = remote.refreshZoneCounter();
		WsmZoneCounter zc = Database.get().wsmzonecounter().get(counterId);
		if (zc == null) {
			error("WARN: no configuration was found for wsmZonCounter#" + counterId);
			setAvailable(remote.isOutOfBoundMax() ? 0 : 1);
		} else if (zc.getBean().getMaxSize() > 0) {
			setAvailable(zc.getBean().getMaxSize() - c);
		} else {
			error("WARN: max is not configuref for wsmZonCounter#" + counterId);
			setAvailable(remote.isOutOfBoundMax() ? 0 : 1);
		}
		return c;
	}

	private Integer getWsmZoneCounter(boolean counter, int counterId) {
		try {
			WsmZoneCounterRemote remote = RemoteLibs.getRemote(counterId);
			if (remote != null) {
				int c = setWsmZoneCounterAvailable(counterId, remote);
				// The error flag follows the remote's invalid state, but the value is still
				// returned when it is invalid.
				setCounterError(remote.isInvalid());
				return counter ? c : available();
			} else
				error("Unable to get WsmZoneCounter#" + counterId);
		} catch (Throwable e) {
			error(e);
		}
		// Reached only when no remote was found or a call threw; both cases mark a counter error
		// and give null.
		setCounterError(true);
		return null;
	}

	private byte[] getMessage(ParkingDisplayBean bean, int counter) {
		// Frame layout: SOM, address byte, count text padded to the panel width, available
		// indicator, close indicator, EOM. For a single-line panel (width 4) that is 1+1+4+1+1+1 =
		// 9 bytes.
		ByteStore b = new ByteStore(2 + getMaxChars(bean) + 1 + 1 + 1);
		b.putByte(SOM);
		b.putByte(getDisplayAddress(bean));
		b.putByteString(TextUtils.addChars(Integer.toString(counter), getMaxChars(bean), LEFT, FILLER));
		b.putByte(getAvailableSemaphore(bean));
		b.putByte(getParkingCloseSemaphore(bean));
		b.putByte(EOM);

		// Returns only the bytes actually written, up to the current position.
		return b.getByteArray(b.array(), 0, b.getPosition());
	}

	private byte getDisplayAddress(ParkingDisplayBean bean) {
		// Single-line panels always use address 0x80; other panels add their panel address to
		// 0x90, so panel 3 gives 0x93.
		return bean.isSingleLine() ? MathUtils.getByte(0x80) : MathUtils.getByte(0x90 + bean.getPanelAddress());
	}

	private int getMaxChars(ParkingDisplayBean bean) {
		return bean.isSingleLine() ? 4 : 8;
	}

	private byte getAvailableSemaphore(ParkingDisplayBean bean) {
		// Sends ASCII '1' only when the indicator is enabled and nothing is available; every other
		// case sends '0'.
		return bean.isAvailableSemaphore() ? available() > 0 ? (byte) 0x30 : (byte) 0x31 : (byte) 0x30;
	}

	private byte getParkingCloseSemaphore(ParkingDisplayBean bean) {
		// Sends ASCII '1' only when the indicator is enabled and the parking is closed; otherwise
		// '0'.
		return bean.isParkingCloseSemaphore() ? (isParkingClose() ? (byte) 0x31 : (byte) 0x30) : (byte) 0x30;
	}

	public void setParkingFull(boolean b) {
		// The notifier is called only when the requested value differs from the current status
		// flag, so repeated calls with the same value send nothing. setParkingClose and
		// setCounterError below follow the same pattern.
		if (isParkingFull() != b) {
			getStatusNotifier().genericSetter((byte) 30, b, (short) 425);
			if (isDebug())
				debug(addName("PARKING FULL CHANGED: " + isParkingFull()));
		}
	}

	public boolean isParkingFull() {
		return getParkingDisplayStatus().isParkingFull();
	}

	public void setParkingClose(boolean b) {
		if (isParkingClose() != b) {
			getStatusNotifier().genericSetter((byte) 31, b, (short) 426);
			if (isDebug())
				debug(addName("PARKING CLOSE CHANGED: " + isParkingClose()));
		}
	}

	@Override
	public void setParkingClose() {
		setParkingClose(true);
	}

	@Override
	public void setParkingOpen() {
		setParkingClose(false);
	}

	public boolean isParkingClose() {
		return getParkingDisplayStatus().isParkingClose();
	}

	public void setCounterError(boolean b) {
		if (isCounterError() != b) {
			getStatusNotifier().genericSetter((byte) 28, b, (short) 241);
			if (isDebug())
				debug(addName("COUNTER ERROR CHANGED: " + isCounterError()));
		}
	}

	public boolean isCounterError() {
		return getParkingDisplayStatus().isCounterError();
	}

	public ParkingDisplayStatus getParkingDisplayStatus() {
		return (ParkingDisplayStatus) getReaderStatus();
	}

	@Override
	public int available() {
		return available;
	}

	@Override
	public Date getLastDisplayRefreshTime() {
		// Gives the epoch (time 0) when no frame has been built yet.
		return new Date(lastDisplayRefreshTime);
	}

	@Override
	public final int getCounter() throws RemoteException {
		// Any null from the type dispatch, including unsupported types, becomes a RemoteException
		// here.
		Integer c = getZoneCounter();
		if (c == null) {
			throw new RemoteException("Unable to get counter.");
		}
		return c;
	}

	private final Integer getZoneCounter() throws RemoteException {
		ParkingDisplayBean bean = (ParkingDisplayBean) getBaseBean();
		int counterId = bean.getZoneId();
		boolean counter = bean.isShowSize();
		short counterType = bean.getZoneType();
		if (isDeepDebug())
			debug("getZoneCounter(" + StatusUtils.getType(counterType) + "," + counterId + "," + counter + ")");
		// Picks the source from the bean's zone type. Type 0 accepts only id 0, meaning all
		// internal zones. Type 2 reads a single remote zone for a positive id and all internal
		// zones otherwise. Type 192 reads a remote counter, types 3 and 4 sum zones by network
		// device, and type 126 sums the zones of a summary. Any other type is tried as a sec
		// device before being rejected.
		switch (counterType) {
		case 0:
			return counterId == 0 ? getInternalZoneCounter(counter) : null;
		case 2:
			return counterId > 0 ? getCounter(counterId, counter) : getInternalZoneCounter(counter);
		case 192:
			return getWsmZoneCounter(counter, counterId);
		case 3:
		case 4:
			return getZoneCounterByNetDeviceId(counter, counterId);
		case 126:
			return getZoneCounterBySummary(counter, counterId);
		default:
			if (BaseBeanMetaData.isSecDevice(counterType))
				return getZoneCounterBySec(counter, counterId);
			if (isApbGroup(counterType))
				return getZoneCounterByApb(counter, counterId);
			if (isZoneTypology(counterType))
				return getZoneCounterByTypology(counter, MathUtils.getByte(counterId));
			break;
		}
		error("Unsupported counter type: " + StatusUtils.getType(counterType));
		return null;
	}

	private boolean isZoneTypology(short counterType) {
		return false;
	}

	private boolean isApbGroup(short counterType) {
		return false;
	}

	private void setAvailable(int a) {
		// Equal values are only logged at deep-debug level; a change is always logged before the
		// field is overwritten.
		if (available == a) {
			if (isDeepDebug())
				debug("AVAILABLE IS " + a);
		} else {
			debug("AVAILABLE CHANGE FROM " + available + " TO " + a);
			available = a;
		}
	}
}
