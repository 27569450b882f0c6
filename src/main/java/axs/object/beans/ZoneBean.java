/*
 * Holds a zone's settings and writes them to a ByteStore after the AxsBean fields: fifteen ints,
 * then one byte, then seven booleans. unmarshal reads them back in the same order. Time settings
 * are kept as TimeField and stored as whole seconds in an int. getBeanSize adds SIZE to the
 * parent's size, so SIZE, marshal and unmarshal must change together. zoneStatus and userCounters
 * stay in memory and are not written.
 */
package axs.object.beans;

import axs.object.status.ZoneStatus;
import axs.util.ByteStore;
import axs.util.TimeField;

/**
 * Bean of Zone objects.
 */
public class ZoneBean extends AxsBean {

	static final long serialVersionUID = -947176939014286680L;

	/** Bean type of Zone objects. */
	public static final short TYPE = 2;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;

	private int apbGroupId;
	/**
	 * Time settings start at zero seconds, so marshal has a value to convert even if unmarshal has
	 * never run.
	 */
	private TimeField cleanTime = TimeField.seconds(0);
	private TimeField emptyTimeoutOnChange = TimeField.seconds(0);
	private TimeField emptyTimeoutOnChangeAndEmpty = TimeField.seconds(0);
	private TimeField emptyTimeoutOnRevert = TimeField.seconds(0);
	private TimeField emptyTimeoutOnRevertAndEmpty = TimeField.seconds(0);
	private int maxDisableSensor;
	private int maxUser;
	private TimeField maxUserTimeoutOnChange = TimeField.seconds(0);
	private TimeField maxUserTimeoutOnRevert = TimeField.seconds(0);
	private TimeField maxZoneStayTime = TimeField.seconds(0);
	private int minUser;
	private TimeField minUserTimeoutOnChange = TimeField.seconds(0);
	private TimeField minUserTimeoutOnRevert = TimeField.seconds(0);
	private int secId;
	private byte typology;
	/**
	 * Not marshalled: unmarshal leaves this object in place, so the status survives a reload of
	 * the settings.
	 */
	private ZoneStatus zoneStatus = new ZoneStatus();
	private boolean external;
	private boolean resetOnWrongSize;
	private boolean sendCounterChange;
	private boolean sendMaxNumPeople;
	private boolean sendMaxStayTime;
	private boolean sendMinNumPeople;
	private boolean sendUserInfo;

	@Override
	public short getType() {
		return TYPE;
	}

	/**
	 * SIZE counts each of the fifteen ints as 4 bytes and the typology byte and seven flags as 1
	 * byte each: 60 + 8 = 68 bytes on top of the parent's size.
	 */
	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	/**
	 * The parent's fields go first so their offsets match what AxsBean.unmarshal expects. The
	 * fields below follow in the order that unmarshal reads them.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(apbGroupId);
		// Each TimeField goes out as its whole seconds count cast to int. unmarshal rebuilds it
		// with TimeField.seconds, so a 90-second clean time is stored as 90 and read back as
		// TimeField.seconds(90).
		store.putInt((int) cleanTime.toSeconds());
		store.putInt((int) emptyTimeoutOnChange.toSeconds());
		store.putInt((int) emptyTimeoutOnChangeAndEmpty.toSeconds());
		store.putInt((int) emptyTimeoutOnRevert.toSeconds());
		store.putInt((int) emptyTimeoutOnRevertAndEmpty.toSeconds());
		store.putInt(maxDisableSensor);
		store.putInt(maxUser);
		store.putInt((int) maxUserTimeoutOnChange.toSeconds());
		store.putInt((int) maxUserTimeoutOnRevert.toSeconds());
		store.putInt((int) maxZoneStayTime.toSeconds());
		store.putInt(minUser);
		store.putInt((int) minUserTimeoutOnChange.toSeconds());
		store.putInt((int) minUserTimeoutOnRevert.toSeconds());
		store.putInt(secId);
		// The typology byte and the seven flags close the record; SIZE counts one byte for each.
		store.putByte(typology);
		store.putBoolean(external);
		store.putBoolean(resetOnWrongSize);
		store.putBoolean(sendCounterChange);
		store.putBoolean(sendMaxNumPeople);
		store.putBoolean(sendMaxStayTime);
		store.putBoolean(sendMinNumPeople);
		store.putBoolean(sendUserInfo);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// Every field is replaced from the store, including the time fields, which are rebuilt as
		// new TimeField objects from the stored seconds.
		super.unmarshal(store);
		apbGroupId = store.getInt();
		cleanTime = TimeField.seconds(store.getInt());
		emptyTimeoutOnChange = TimeField.seconds(store.getInt());
		emptyTimeoutOnChangeAndEmpty = TimeField.seconds(store.getInt());
		emptyTimeoutOnRevert = TimeField.seconds(store.getInt());
		emptyTimeoutOnRevertAndEmpty = TimeField.seconds(store.getInt());
		maxDisableSensor = store.getInt();
		maxUser = store.getInt();
		maxUserTimeoutOnChange = TimeField.seconds(store.getInt());
		maxUserTimeoutOnRevert = TimeField.seconds(store.getInt());
		maxZoneStayTime = TimeField.seconds(store.getInt());
		minUser = store.getInt();
		minUserTimeoutOnChange = TimeField.seconds(store.getInt());
		minUserTimeoutOnRevert = TimeField.seconds(store.getInt());
		secId = store.getInt();
		// Read between secId and the flags, matching its place in marshal.
		typology = store.getByte();
		external = store.getBoolean();
		resetOnWrongSize = store.getBoolean();
		sendCounterChange = store.getBoolean();
		sendMaxNumPeople = store.getBoolean();
		sendMaxStayTime = store.getBoolean();
		sendMinNumPeople = store.getBoolean();
		sendUserInfo = store.getBoolean();
	}

	public int getApbGroupId() {
		return apbGroupId;
	}

	public TimeField getCleanTime() {
		return cleanTime;
	}

	public TimeField getEmptyTimeoutOnChange() {
		return emptyTimeoutOnChange;
	}

	public TimeField getEmptyTimeoutOnChangeAndEmpty() {
		return emptyTimeoutOnChangeAndEmpty;
	}

	public TimeField getEmptyTimeoutOnRevert() {
		return emptyTimeoutOnRevert;
	}

	public TimeField getEmptyTimeoutOnRevertAndEmpty() {
		return emptyTimeoutOnRevertAndEmpty;
	}

	public int getMaxDisableSensor() {
		return maxDisableSensor;
	}

	public int getMaxUser() {
		return maxUser;
	}

	public TimeField getMaxUserTimeoutOnChange() {
		return maxUserTimeoutOnChange;
	}

	public TimeField getMaxUserTimeoutOnRevert() {
		return maxUserTimeoutOnRevert;
	}

	public TimeField getMaxZoneStayTime() {
		return maxZoneStayTime;
	}

	public int getMinUser() {
		return minUser;
	}

	public TimeField getMinUserTimeoutOnChange() {
		return minUserTimeoutOnChange;
	}

	public TimeField getMinUserTimeoutOnRevert() {
		return minUserTimeoutOnRevert;
	}

	public int getSecId() {
		return secId;
	}

	public byte getTypology() {
		return typology;
	}

	/**
	 * Returns the object held by the bean itself, so callers update the zone's status in place.
	 */
	public ZoneStatus getZoneStatus() {
		return zoneStatus;
	}

	public boolean isExternal() {
		return external;
	}

	public boolean isResetOnWrongSize() {
		return resetOnWrongSize;
	}

	public boolean isSendCounterChange() {
		return sendCounterChange;
	}

	public boolean isSendMaxNumPeople() {
		return sendMaxNumPeople;
	}

	public boolean isSendMaxStayTime() {
		return sendMaxStayTime;
	}

	public boolean isSendMinNumPeople() {
		return sendMinNumPeople;
	}

	public boolean isSendUserInfo() {
		return sendUserInfo;
	}

	/** Names of the zone typologies, by code. */
	public static final String[] TYPOS = { "APB", "SECURITY", "PARKING", "LUNCH" };

	/** Counter types the zone counts users of, one bit each. */
	private byte userCounters = (byte) 0xFF;

	/** @return true when the zone counts users of the counter type */
	public boolean isUserCounterEnabled(byte counterType) {
		// The type must be 0 to 7 to pick a bit; other values return false before any shift.
		// userCounters starts as 0xFF, so every type in range is counted. For example, type 3
		// gives 1 << 3 = 8, and -1 & 8 = 8, so the result is true.
		return counterType >= 0 && counterType < 8 && (userCounters & (1 << counterType)) != 0;
	}
}
