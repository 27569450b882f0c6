/*
 * Tracks who is inside an access-control zone: a sorted set of known user ids plus a time-ordered
 * set of anonymous "unknown" entries, and raises counter and pulse alarms when that occupancy
 * changes. The public mutators (addUser, removeUser, setSize, incSize, decSize, clean, set) take
 * the lock from getZoneInfoLock and call into the inner UserList. When the list reports a change,
 * they call onZoneSizeChange, which runs MaxMinUserZoneController.checkCounters and sends alarm
 * 531 only if that check yields no alarms. UserList can reject updates older than the zone's clean
 * period, keeps a modification time that only moves forward, and can move users to zone 0 through
 * the ZoneManager. The status getters and setters go through the zone status and notify machinery
 * inherited from ZoneRemote.
 */
package axs.field.daemon.apb;

import axs.db.User;
import axs.db.Zone;
import axs.db.types.Alarms;
import axs.db.types.UserState;
import axs.field.daemon.apb.controls.MaxMinUserZoneController;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.UsersZoneAlarm;
import axs.util.collection.MapUtils;
import axs.util.properties.AcSettings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeSet;

public class ZoneInfo extends ZoneRemote implements Serializable {	
	
	private static final long serialVersionUID = 8627334598968222508L;

	/**
	 * Holds the zone's occupants; every read or write of it, except getZoneModificationTime, goes
	 * through the lock returned by getZoneInfoLock.
	 */
	private final UserList userId = new UserList();
	
	private final boolean shared; 

	private final boolean managed; 

	private boolean local; 

	private boolean safe = true; 

	/**
	 * Cached record getter, rebuilt by getObjectRecordGetter whenever its zone id no longer
	 * matches this zone.
	 */
	private ZoneInfoSetGetter objectSetGetter;

	/**
	 * Never null: when the constructor receives null it uses ZoneCommander.getZoneCommander(false,
	 * 0).
	 */
	private final ZoneManagerRemote zoneManager;
	
	/**
	 * Negative results of cleanOutdated, which cleanInternal turns into text; zero means nothing
	 * was removed and positive values are removal counts.
	 */
	private static final int CLEAN_NOT_ZONE_MANAGER = -1,
							 CLEAN_DISABLED = -2,
							 CLEAN_DISCARDED = -3;

	/**
	 * While false, onZoneSizeChange skips the counter check and alarm 531; UserList.setSize turns
	 * it off during a size reset.
	 */
	private boolean monitoring = true;

	/**
	 * Both flags are read once at class initialisation, so changing these settings later has no
	 * effect on loaded code. The first selects the lock and allows users to be moved out on reset;
	 * the second enables the age check in isTooLate.
	 */
	private static final boolean CHANGE_USER_ZONE_ON_SET_SIZE = AcSettings.isSetUserZoneOnSizeChange(),
								 CHECK_ZONE_TIME_ON_SET_SIZE = AcSettings.isCheckZoneTimeOnSizeChange();

	/**
	 * Builds an instance with no zone bean, flags all false, and the default zone commander.
	 */
	public ZoneInfo() {
		this(null, false, false, false, null);
	}
	
	protected ZoneInfo(Zone zone, boolean shared, boolean managed, boolean local, ZoneManagerRemote zoneManagerRemote) {
		super(zone == null ? null : zone.getBean());
		this.zoneManager = zoneManagerRemote == null ? ZoneCommander.getZoneCommander(false, 0) : zoneManagerRemote;
		this.shared = shared;
		this.managed = managed;
		setLocal(local);
		// Configured APB zones start with the empty status flag raised through setEmpty.
		if (isConfigured() && isTypeApb()) setEmpty(true);
	}
	
	public static boolean isZoneManaged(IZoneRemote zoneRemote) {
		// Any remote that is not a ZoneInfo, null included, counts as unmanaged.
		return zoneRemote instanceof ZoneInfo ? isZoneManaged((ZoneInfo)zoneRemote) : false;
	}

	public static boolean isZoneManaged(ZoneInfo zoneInfo) {
		if (zoneInfo == null) return false;
		// The managed flag decides first; otherwise an APB zone counts as managed only while
		// ApbResolver reports a periodical zone controller.
		if (zoneInfo.isManaged()) return true;
		return zoneInfo.isTypeApb() && ApbResolver.isPeriodicalZoneController();
	}
	
	@Override
	protected boolean isNotifySupportedFor(short alarmId) {
		// Only alarm 91 depends on whether the zone is managed; every other alarm is supported.
		switch (alarmId) {
		case 91: 
			return isZoneManaged(this);
		default: 
			return true;
		}
	}

	protected final void resetStatus() {
		Status status = getStatus();
		if (status == null) {
			error(getTag() + " UNABLE TO RESET STATUS.");
		} else {
			status.reset();
			debug(getTag() + " STATUS RESET OK.");
		}
	}
	
	@Override
	protected Status updateStatusValue(byte setterMask, boolean value, short alarmId, Object source) {
		// An unmanaged zone still records the value through saveStatus and the generic setter, but
		// the notification itself is only logged as discarded. alarmId must be a valid index into
		// Alarms.alarms for the log line to build.
		if (isZoneManaged()) {
			return super.updateStatusValue(setterMask, value, alarmId, source);
		} else {
			report(getTag() + " - NOT MANAGED -> DISCARDED NOTIFY [ALARM CODE: " + Alarms.alarms[alarmId].getMessage() + "," + value + "]");
			saveStatus(setterMask, alarmId, value);
			return getStatusNotifier().genericSetter(setterMask, value);
		}
	}
	
	@Override
	protected boolean isNotSharedAndManaged() {
		return !shared && !managed;
	}	
	
	@Override
	protected boolean isZoneManaged() {
		return isZoneManaged(this);
	}
	
	// When user zones follow size changes, the zone manager's lock guards the user list
	private Object getZoneInfoLock() {
		// With the setting on, zoneManager must be a ZoneManager, or the cast throws
		// ClassCastException.
		return CHANGE_USER_ZONE_ON_SET_SIZE ? ((ZoneManager)zoneManager).getZoneLock() : getUserId();
	}
	
	public void addUsersId(Collection collection) {
		synchronized (getZoneInfoLock()) {
			// Copies known ids only; unknown entries are not added.
			getUserId().addToCollection(collection);
		}
	}
	public boolean isShared() {
		return shared;
	}

	public boolean isManaged() {
		return managed;
	}

	public void setLocal(boolean local) {
		this.local = local;
	}

	public boolean isLocal() {
		return local;
	}
	
	@Override
	public int size() {
		Object lock = getZoneInfoLock();
		// A null lock, possible when the zone manager returns none, makes the zone report a size
		// of 0 instead of failing.
		if (lock == null) return 0;
		synchronized (lock) {
			return getUserId().size();
		}
	}
	
	public boolean contains(Object userId) {
		synchronized (getZoneInfoLock()) {
			return getUserId().contains(userId);
		}
	}
	
	public boolean addUser(Comparable userId, long time, boolean force) {
		// With user control on, an id that has no User, a user without user control, or a user
		// type the zone does not count is refused before any lock is taken.
		if (Libs.isUserControl()) {
			User user = Libs.getUser(userId);
			if (user == null || !user.getUserControl() || !getZoneBean().isUserCounterEnabled(user.getUserType())) return false;
		}
		synchronized (getZoneInfoLock()) {
			if (getUserId().add(userId, time)) {
				// The counter check runs while the lock is still held, so the alarm sees the list
				// exactly as it was just changed.
				onZoneSizeChange(time, force);
				return true;
			}
		}
		return false;
	}
	
	public boolean removeUser(Comparable userId, long time, boolean force) {
		synchronized (getZoneInfoLock()) {
			// If the id is not known, UserList.remove drops the earliest unknown entry instead.
			// For example, with id 42 absent and two unknown entries, one unknown entry remains
			// and true is returned.
			if (getUserId().remove(userId, time)) {
				onZoneSizeChange(time, force);
				return true;
			}
		}
		return false;
	}
	
	public boolean clear(long time) {
		// Returns false when the zone is already empty, because setSize rejects a target equal to
		// the current size.
		return setSize(0, time);
	}

	public String clean() {
		synchronized (getZoneInfoLock()) {
			return cleanInternal();
		}	
	}
	
	@Override
	public boolean setSize(int targetSize, long time) {
		synchronized (getZoneInfoLock()) {
			return setSizeInternal(targetSize, time);
		}
	}
	
	@Override
	public boolean incSize(long time) {
		debug(getTag() + " incSize(" + TextUtils.getPreciseTime(time) + ")");
		synchronized (getZoneInfoLock()) {
			// The size counts unknown entries. With 3 known ids and 1 unknown entry the target is
			// 5, which grows the unknown entries to 2.
			return setSizeInternal(getUserId().size() + 1, time);
		}
	}
	
	@Override
	public boolean decSize(long time) {
		debug(getTag() + " decSize(" + TextUtils.getPreciseTime(time) + ")");
		synchronized (getZoneInfoLock()) {
			// From an empty zone the target is -1, which setSize rejects. From 3 known ids and no
			// unknown entries the target 2 is below the known count, so the reset path in
			// UserList.setSize decides the outcome.
			return setSizeInternal(getUserId().size() - 1, time);
		}
	}
	
	@Override
	public boolean hasUnknown(long time) {
		synchronized (getZoneInfoLock()) {
			return getUserId().hasUnknown(time);
		}
	}
	
	@Override
	public boolean setUnknown(long time) {
		debug(getTag() + " setUnknown(" + TextUtils.getPreciseTime(time) + ")");
		synchronized (getZoneInfoLock()) {
			// Returns false when an unknown entry with exactly this time already exists.
			return getUserId().setUnknown(time);
		}
	}
	
	
	@Override
	public boolean incSize() {
		return incSize(System.currentTimeMillis());
	}
	
	@Override
	public boolean decSize() {
		return decSize(System.currentTimeMillis());
	}
	
	@Override
	public final int[] getUserIds() {
		synchronized (getZoneInfoLock()) {
			// The known ids are passed to ArrayUtils.merge together with an int array of
			// unknown.size() zeros.
			return getUserId().getIds();
		}
	}

	@Override
	public final long[] getUnknown(long timeStart, long timeFinish) {
		synchronized (getZoneInfoLock()) {
			return getUserId().getUnknown(timeStart, timeFinish);
		}
	}

	@Override
	public boolean isNotify(short alarmId) {
		// An unmanaged zone never notifies. Alarms 27, 28 and 240 also need send-user-info plus
		// their own zone flag, alarm 531 needs the counter-change flag, and all other alarms pass.
		if (!isZoneManaged(this)) return false;
		switch (alarmId) {
		case 27		: return getZoneBean().isSendUserInfo() && getZoneBean().isSendMaxNumPeople();
		case 28		: return getZoneBean().isSendUserInfo() && getZoneBean().isSendMinNumPeople();
		case 240	: return getZoneBean().isSendUserInfo() && getZoneBean().isSendMaxStayTime();
		case 531 	: return getZoneBean().isSendCounterChange();
		default:
			return true;
		}
	}

	private boolean isZoneChangeMonitoring() {
		return monitoring;
	}

	private void setZoneChangeMonitoring(boolean monitoring) {
		// Logs only when the value actually changes.
		if (this.monitoring != monitoring) {
			this.monitoring = monitoring;
			debug(getTag() + " ZONE MONITORING IS " + this.monitoring);
		}
	}

	private void onZoneSizeChange(long time, boolean force) {
		if (isZoneChangeMonitoring()) {
			// If checkCounters returns any alarms, alarm 531 is not sent for this change.
			UsersZoneAlarm alarms[] = MaxMinUserZoneController.checkCounters(this, time, force);
			if (alarms == null || alarms.length <= 0) {
				notifyZoneAlarm((short) 531);	
			}
		} else {
			debug(getTag() + " ZONE CHANGE MONITORING IS DISABLED");
		}
	}
	
	private UsersZoneAlarm notifyZoneAlarm(short alarmId) {
		if (isNotify(alarmId)) {
			UsersZoneAlarm alarm = new UsersZoneAlarm();
			// Ids are sent only when the zone sends user info. getUserIds and size take the same
			// lock again, which Java monitors allow on the same thread.
			int ids[] = ArrayUtils.notZero(getZoneBean().isSendUserInfo() ? getUserIds() : new int[0]);
			// The rest of the occupancy is reported as unknown, clamped at zero. With user info
			// off and a size of 5, ids is empty and unknown is 5.
			int unknown = Math.max(size() - ids.length, 0);
			alarm.setZoneId(getId());
			alarm.setUserIds(ids);
			alarm.setUnknown(unknown);
			alarm.setAlarmId(alarmId);
			// The alarm is returned only if pulse alarm 521 was accepted; otherwise the result is
			// null.
			if (notifyPulseAlarm((short) 521, alarm)) {
				return alarm;
			}
		}
		return null;
	}
	
	private String cleanInternal() {
		int cleanResult = getUserId().cleanOutdated();		
		if (cleanResult > 0) {
			// Removed entries count as a size change stamped with the current time, without force.
			onZoneSizeChange(System.currentTimeMillis(), false);
			return Integer.toString(cleanResult);
		} else {
			switch (cleanResult) {
			case CLEAN_DISCARDED : return "CLEAN WAS DISCARDED";
			case CLEAN_DISABLED : return "CLEAN IS DISABLED";
			case CLEAN_NOT_ZONE_MANAGER : return "NOT A ZONE MANAGER";
			case 0: return "NONE";
			default: return "ERROR:[" + cleanResult + "]";
			} 
		}
	}
	
	private boolean setSizeInternal(int targetSize, long time) {
		if (getUserId().setSize(targetSize, time)) {
			onZoneSizeChange(time, false);
			return true;
		}
		return false;
	}
	
	@Override
	public long getZoneModificationTime() {
		// Read without taking the zone lock.
		return getUserId().getModificationTime();
	}
	
	public String getReport() {
		return getReport(false);
	}
	
	public String getReport(boolean detailed) {
		synchronized (getZoneInfoLock()) {
			return getUserId().getReport(detailed);
		}
	}
	
	@Override
	public String toString() {
		return toString(true);
	}
	
	public String toString(boolean detailed) {
		String out = "[id=" + getZoneId() + ",time=" + TextUtils.getPreciseTime(getZoneModificationTime());
		if (detailed) {
			out += report() + " objs=" + objects();
		}
		out += "]";
		return out;
	}
	
	public String report() {
		return  (isShared() ? " SHARED" : "") + 
				(isManaged() ? " MANAGED" : "") + 
				(isLocal() ? " HAS.LOCAL.OBJECTS" : "") +
				(isExternal() ? " EXTERNAL" : " INTERNAL") +
				(isSafe() ? " SAFE" : " UNSAFE") + 
				(isTypeApb() ? " APB" : "") + 
				(isTypeGate() ? " GATE" : "") +
				(isTypeInput() ? " INPUT" : "") + 
				(isTypeSec() ? " SEC" : "") +
				" size=" + getReport() + 
				" minU=" + getMinUser() + 
				" maxU=" + getMaxUser() + 
				" ";
	}
	
	public String objects() {
		// Delegates to ZoneRemote's toString, which toString(true) appends after the flag report.
		return super.toString();
	}
	
	public boolean isSafe() {
		return safe;
	}

	public void setSafe(boolean safe) {
		this.safe = safe;
	}

	@Override
	public boolean isCounterError() {
		return getZoneStatus().isCounterError();
	}

	@Override
	public boolean isImpossibleControl() {
		return getZoneStatus().isImpossibleControl();
	}

	@Override
	public boolean isMaxNumPeople() {
		return getZoneStatus().isMaxNumPeople();
	}
	
	@Override
	public boolean isMinNumPeople() {
		return getZoneStatus().isMinNumPeople();
	}

	@Override
	public boolean isNormal() {
		return getZoneStatus().isNormal();
	}

	@Override
	public boolean isDisabled() {
		return getZoneStatus().isDisabled();
	}

	@Override
	public boolean isUnconfigured() {
		return getZoneStatus().isUnconfigured();
	}

	@Override
	public void clearCounter() {
		clear(System.currentTimeMillis());
	}

	@Override
	public int getCounter() {
		return size();
	}
	

	@Override
	public boolean isEmpty() {
		// Unknown entries count, so a zone holding only unknown entries is not empty.
		return getCounter() <= 0;
	}

	@Override
	protected IRecordSetGetter getObjectRecordGetter() {
		// Comparing zone ids means a zone whose id changes gets a fresh getter on the next call.
		if (objectSetGetter == null || objectSetGetter.getZoneId() != getZoneId()) {
			report("ZI.ZONE_ID: " + getZoneId());
			objectSetGetter = new ZoneInfoSetGetter(getZoneId());
		}
		return objectSetGetter;
	}

	@Override
	protected ZoneManagerRemote getZoneManagerRemote() {
		return zoneManager;
	}

	private boolean hasZoneManager() {
		// Cleanup and moving users to zone 0 only happen when the manager is a ZoneManager.
		return getZoneManagerRemote() instanceof ZoneManager; 
	}
	
	private UserList getUserId() {
		return userId;
	}

	@Override
	public void setMaxNumPeople(boolean maxNumPeople) {
		// The value is not stored here; it goes to notifyStatusChange with setter mask 15 and
		// alarm 27. The min and empty setters below work the same way.
		notifyStatusChange((byte) 15, maxNumPeople, (short) 27);
	}

	@Override
	public void setMinNumPeople(boolean minNumPeople) {
		notifyStatusChange((byte) 16, minNumPeople, (short) 28);
	}

	@Override
	public void setEmpty(boolean empty) {
		notifyStatusChange((byte) 27, empty, (short) 267);
	}

	@Override
	public int getMaxUser() {
		return getZoneBean().getMaxUser();
	}

	@Override
	public int getMinUser() {
		return getZoneBean().getMinUser();
	}

	protected final void set(ZoneInfo source) {
		// Copies occupancy only from a source with the same id. The copy is done under this zone's
		// lock only, and UserList.set may still discard it as too late.
		if (source != null && source.getId() == getId()) {
			synchronized (getZoneInfoLock()) {
				UserList sourceIds = source.getUserId();
				long newTime = source.getZoneModificationTime();
				getUserId().set(sourceIds, newTime);
			}
		}
	}

	@Override
	public void setZoneSize(Integer size) {
	}
	
	protected void changeUserZone(int userIds[], int zoneId, long time) {
		// Failures while moving users are logged and swallowed, so an error does not abort cleanup
		// or reset.
		try {
			if (hasZoneManager()) {
				((ZoneManager)getZoneManagerRemote()).changeUserZone(userIds, zoneId, time);
			}
		} catch (Throwable t) {
			error(t);
		}
	}
	
	/**
	 * A TreeSet keeps the times in ascending order, so element and removeFirst work on the
	 * earliest time and throw NoSuchElementException when the set is empty.
	 */
	private class LongSet extends TreeSet<Long> {
		
		private static final long serialVersionUID = -2369732582598151199L;
		
		private void notEmpty() {
			if (isEmpty()) throw new NoSuchElementException();	
		}
		
		public Long element() {
			notEmpty();
			return iterator().next();
		}
		
		public Long removeFirst() {
			notEmpty();
			Long out = element();
			remove(out);
			return out;
		}
		
	}
	
	/**
	 * Anonymous occupants, one per distinct time in milliseconds; the earliest time is always the
	 * one removed first.
	 */
	private class UnknownList implements Serializable {
		
		private final LongSet list = new LongSet();
		
		public Long element() {
			return list.element();
		}
		
		public boolean contains(Long value) {
			return list.contains(value);
		}
		
		public Long removeFirst() {
			return list.removeFirst();
		}
		
		@Override
		public String toString() {
			// Prints only the count, not the times.
			return Integer.toString(size());
		}
		
		public void set(UnknownList source) {
			// The self-check matters because clearing first would also wipe the source when it is
			// this list.
			if (source == null || source == this) return;
			list.clear();
			list.addAll(source.list);
		}
		
		public int size() {
			return list.size();
		}
		
		public boolean remove() {
			if (list.size() > 0) {
				list.removeFirst();
				return true;
			}
			return false;
		}
		
		public boolean add(Long value) {
			return list.add(value);
		}
		
		/**
		 * Returns how many times were new; times already present are not counted.
		 */
		public int add(Long values[]) {
			int out = 0;
			for (Long value : values) {
				if (add(value)) out ++;
			}
			return out;
		}
		
		// Unknown entries are keyed by time, so each added entry takes the next free millisecond
		public void setSize(int targetSize, long time) {
			debug(getTag() + " UnknownList set size(" + TextUtils.getPreciseTime(time) + ") from " + size() + " to " + targetSize);
			long newTime = time;
			// Growing from 0 to 3 at time 1000 adds 1000, 1001 and 1002. A time already present is
			// not added but newTime still moves on. Shrinking drops the earliest entries first.
			while (targetSize != size()) {
				if (targetSize > size()) {
					add(newTime);
					newTime ++;
				} else {
					remove();
				}
			}
		} 
		
		public long[] get(long timeStart, long timeFinish) {
			// The bounds are inclusive. The array is sized for every entry and passed to
			// ArrayUtils.pack only when fewer entries matched.
			long out[] = new long[list.size()];
			int idx = 0;
			for (long next : list) {
				if (timeStart <= next && next <= timeFinish) {
					out[idx++] = next; 
				}
			}
			return idx == out.length ? out : ArrayUtils.pack(out);
		}
		
	}
	
	
	
	
	/**
	 * Known ids sit in a TreeSet and anonymous occupants in UnknownList; the size is the sum of
	 * both. The mutators check isTooLate first and advance modificationTime only when something
	 * changes.
	 */
	private class UserList implements Serializable {
		
		private static final long serialVersionUID = -4891749556399078487L;
		private final TreeSet set = new TreeSet();
		private final UnknownList unknown = new UnknownList();
		private long modificationTime;
		/**
		 * The earliest modify time still inside the clean period, found during the last cleanup.
		 * Zero means no value yet, which forces a full scan on the next cleanup.
		 */
		private long oldestUpdated;
		
		public long getModificationTime() {
			return modificationTime;
		}
		
		public boolean hasUnknown(long time) {
			// Matches only an entry with exactly this time.
			return unknown.contains(new Long(time));
		}
		
		public boolean setUnknown(long time) {
			return unknown.add(new Long(time));
		}	
		
		public int[] getIds() {
			int out[] = ArrayUtils.merge(getValues(), new int[unknown.size()]);
			return out;
		}
		
		public long[] getUnknown(long timeStart, long timeFinish) {
			return unknown.get(timeStart, timeFinish);
		}
		
		private void setModificationTime(long time) {
			// An older time never moves the modification time backwards.
			if (time > modificationTime) {
				modificationTime = time;
			}
		}
		
		/**
		 * Replaces both known ids and unknown entries with the source's, then returns the new
		 * size. Returns 0 on a null source or a time that is too late.
		 */
		protected int set(UserList source, long newTime) {
			if (source == null) return 0;
			if (isTooLate(newTime)) {
				error(getTag() + " set(" + source + "," + TextUtils.getPreciseTime(newTime) + ") DISCARDED.");
				return 0;
			}
			unknown.set(source.unknown);
			set.clear();
			set.addAll(source.set);
			setModificationTime(newTime);
			return size();
		}
		
		public void addToCollection(Collection collection) {
			collection.addAll(set);
		}
		
		public int size() {
			return set.size() + unknown.size();
		}
		
		public String getReport(boolean detailedReport) {
			if (detailedReport) {
				// Known users are sorted by name, the default, or by time, following the setting;
				// any other value keeps the TreeSet's id order. Unknown entries follow, earliest
				// first, and the numbering continues.
				if (isEmpty()) return "ZONE[" + getId() + "] IS EMPTY.";
				List<UserZoneInfo> users = new ArrayList<>(set.size());
				for (Object next : set) {
					User user = Libs.getUser(next);
					// Ids with no matching User are still listed, built from the id alone.
					users.add(user == null ? new UserZoneInfo((int)next) : new UserZoneInfo(user));
				}
				String sortBy = AcSettings.getApbZoneReportSortBy("name");
				if ("name".compareToIgnoreCase(sortBy) == 0) {
					Collections.sort(users, UserZoneInfo.byName());
				} else 
				if ("time".compareToIgnoreCase(sortBy) == 0) {
					Collections.sort(users, UserZoneInfo.byTime());
				}
				StringBuilder out = new StringBuilder(size() * 100);
				int indexOf = 1;
				for (UserZoneInfo next : users) {
					out.append((indexOf++) + ". ").append(next.line()).append(TextUtils.getCRLF());
				}
				for (Long next : unknown.list) {
					out.append((indexOf++) + ". ").append(TextUtils.getPreciseTime(next)).append(' ').append("[UNKNOWN]").append(TextUtils.getCRLF());
				}
				return out.toString();	
			} else {
				int maxElements = AcSettings.getZoneReportMaxElements();
				// The known ids are printed up to the configured maximum number of elements;
				// unknown entries appear only as a count.
				return "[size=" + size() + "," + MapUtils.toString(set, maxElements) + ",unknown=" + unknown + "]";				
			}			
		}

		public boolean contains(Object userId) {
			return set.contains(userId);
		}
		
		public boolean remove(Comparable userId, long time) {
			if (isTooLate(time)) {
				error(getTag() + " remove(" + userId + "," + TextUtils.getPreciseTime(time) + ") DISCARDED.");
				return false;
			}
			if (set.remove(userId)) {
				setModificationTime(time);
				return true;
			} else {
				if (unknown.remove()) {
					setModificationTime(time);
					return true;
				}
			}
			return false;
		}
		
		public boolean add(Comparable userId, long time) {
			if (isTooLate(time)) {
				error(getTag() + " add(" + userId + "," + TextUtils.getPreciseTime(time) + ") DISCARDED.");
				return false;
			}
			// A duplicate id changes nothing and leaves the modification time unchanged.
			if (contains(userId)) return false;
			set.add(userId);
			setModificationTime(time);
			return true;
		}
		
		public boolean setSize(int targetSize, long newTime) {
			if (isTooLate(newTime)) {
				error(getTag() + " setSize(" + targetSize + "," + TextUtils.getPreciseTime(newTime) + ") DISCARDED - TOO LATE.");
				return false;
			}
			debug(getTag() + " setSize(" + targetSize + "," + TextUtils.getPreciseTime(newTime) + ")");
			// A negative target, or one equal to the current size, is rejected without any change.
			if (targetSize < 0 || targetSize == size()) return false;
			// Only the unknown count is adjusted. With 4 known ids, a target of 6 sets 2 unknown
			// entries and a target of 4 clears them all.
			if (targetSize >= set.size()) {
				unknown.setSize(targetSize - set.size(), newTime);
			} else {
				// Below the known count, and with reset enabled, all known users become unknown
				// entries keyed by their last state time, and then the earliest are trimmed. For
				// example, 5 known ids and a target of 2 leave the 2 latest. Monitoring is off
				// during these steps, and the outer setSizeInternal still runs the counter check
				// afterwards.
				if (getZoneBean().isResetOnWrongSize()) {
					setZoneChangeMonitoring(false);
					Long times[] = timesOf(getValues());
					// reset and timesOf read the known ids, so both must run before set.clear.
					reset(newTime);
					set.clear();
					unknown.add(times);
					unknown.setSize(targetSize, newTime);
					setZoneChangeMonitoring(true);
					notifyPulseAlarm((short) 552, Integer.toString(targetSize));
				} else {
					error(getTag() + " setSize(" + targetSize + ","+ TextUtils.getPreciseTime(newTime) + ") DISCARDED WRONG UNKNOWN SIZE.");
					return false;
				}
			}
			setModificationTime(newTime);
			return true;
		}
		
		private Long[] timesOf(int userIds[]) {
			// Users without a UserState are skipped, so fewer times than ids can come back.
			if (ArrayUtils.isEmpty(userIds)) return new Long[0];
			Long out[] = new Long[userIds.length];
			int index = 0;
			for (int userId : userIds) {
				UserState userState = Libs.getUserState(userId);
				if (userState == null) continue;
				out[index++] = userState.getModifyTime();
			}
			return index == out.length ? out : ArrayUtils.pack(out);
		}
		
		private boolean isTooLate(long newTime) {
			// With a 60000 ms clean period and a current time of 1000000, any time before 940000
			// is too late. The check is off when the setting is off or the period is not positive.
			if (!CHECK_ZONE_TIME_ON_SET_SIZE) return false;
			long cleanPeriod = getZoneBean().getCleanTime().toMillis();
			if (cleanPeriod <= 0) return false;
			return newTime < System.currentTimeMillis() - cleanPeriod;
		}
		
		/**
		 * Users whose state is outdated are counted and moved to zone 0 through changeUserZone;
		 * they are not removed from the set here. Users without a state are skipped and do not
		 * affect oldestUpdated.
		 */
		public int cleanOutdated() {
			if (!hasZoneManager()) return CLEAN_NOT_ZONE_MANAGER;
			long cleanPeriod = getZoneBean().getCleanTime().toMillis();
			if (cleanPeriod <= 0) return CLEAN_DISABLED;
			long currentTime = System.currentTimeMillis();
			long maxModifyTime = currentTime - cleanPeriod;
			int out = 0;
			if (isDeepDebug()) {
				debug(getTag() + " Max modify time is: " + TextUtils.getPreciseTime(maxModifyTime));
				debug(getTag() + " Oldest updated  is: " + TextUtils.getPreciseTime(oldestUpdated));
			}
			// If the oldest tracked time is still after the cutoff, nothing can be outdated yet. A
			// value of 0 never skips, because it is at or below any positive cutoff.
			if (oldestUpdated > maxModifyTime) {
				return CLEAN_DISCARDED; 
			}
			int users[] = getValues();
			int cleanOut[] = new int[users.length];			
			// Cleared before the rescan so it holds only times found in this pass.
			oldestUpdated = 0;
			for (int index = 0; index < users.length; index ++) {
				int next = users[index];
				UserState userState = Libs.getUserState(new Integer(next));
				if (userState == null) continue;
				if (UserStateManager.isUpToDate(userState, maxModifyTime)) {
					if (oldestUpdated == 0 || oldestUpdated > userState.getModifyTime()) {
						oldestUpdated = userState.getModifyTime();
					}
					continue;
				}
				if (isDeepDebug()) {
					debug(getTag() + " AUTO-CLEANUP: " + userState);
				}
				cleanOut[out++] = next;
			}
			if (out > 0) {
				int outIds[] = new int[out];
				for (int index = 0; index < outIds.length; index ++) {
					outIds[index] = cleanOut[index];
				}
				changeUserZone(outIds, 0, currentTime);
			}
			// Unknown entries are removed earliest first until one falls after the cutoff. With a
			// cutoff of 940000 and entries at 930000 and 950000, the first is removed and 950000
			// becomes a candidate for oldestUpdated.
			while (unknown.size() > 0) {
				long next = unknown.element();
				if (next <= maxModifyTime) {
					unknown.removeFirst();
					out ++;
				} else {
					if (oldestUpdated == 0 || oldestUpdated > next) {
						oldestUpdated = next;
					}
					break;
				}
			}
			return out;
		}
		
		private int[] getValues() {
			int out[] = new int[set.size()];
			int idx =0;
			for (Object next : set) {
				// Null elements become 0, and the cast requires every stored id to be an Integer.
				out[idx++] = next == null ? 0 : (int)next;
			}
			return out;
		}
		
		private void reset(long time) {
			// Runs only when the size-change setting is on and a ZoneManager exists, moving every
			// known user to zone 0 stamped with the reset time.
			if (CHANGE_USER_ZONE_ON_SET_SIZE) {
				try {
					if (hasZoneManager()) {
						int ids[] = getValues();
						changeUserZone(ids, 0, time);
					}
				} catch (Throwable t) {
					error(t);
				}
			}
		}		
		
	}
		
}
