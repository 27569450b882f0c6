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

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(apbGroupId);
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

	public void setApbGroupId(int apbGroupId) {
		this.apbGroupId = apbGroupId;
	}

	public TimeField getCleanTime() {
		return cleanTime;
	}

	public void setCleanTime(TimeField cleanTime) {
		this.cleanTime = cleanTime == null ? TimeField.seconds(0) : cleanTime;
	}

	public TimeField getEmptyTimeoutOnChange() {
		return emptyTimeoutOnChange;
	}

	public void setEmptyTimeoutOnChange(TimeField emptyTimeoutOnChange) {
		this.emptyTimeoutOnChange = emptyTimeoutOnChange == null ? TimeField.seconds(0) : emptyTimeoutOnChange;
	}

	public TimeField getEmptyTimeoutOnChangeAndEmpty() {
		return emptyTimeoutOnChangeAndEmpty;
	}

	public void setEmptyTimeoutOnChangeAndEmpty(TimeField emptyTimeoutOnChangeAndEmpty) {
		this.emptyTimeoutOnChangeAndEmpty = emptyTimeoutOnChangeAndEmpty == null ? TimeField.seconds(0) : emptyTimeoutOnChangeAndEmpty;
	}

	public TimeField getEmptyTimeoutOnRevert() {
		return emptyTimeoutOnRevert;
	}

	public void setEmptyTimeoutOnRevert(TimeField emptyTimeoutOnRevert) {
		this.emptyTimeoutOnRevert = emptyTimeoutOnRevert == null ? TimeField.seconds(0) : emptyTimeoutOnRevert;
	}

	public TimeField getEmptyTimeoutOnRevertAndEmpty() {
		return emptyTimeoutOnRevertAndEmpty;
	}

	public void setEmptyTimeoutOnRevertAndEmpty(TimeField emptyTimeoutOnRevertAndEmpty) {
		this.emptyTimeoutOnRevertAndEmpty = emptyTimeoutOnRevertAndEmpty == null ? TimeField.seconds(0) : emptyTimeoutOnRevertAndEmpty;
	}

	public int getMaxDisableSensor() {
		return maxDisableSensor;
	}

	public void setMaxDisableSensor(int maxDisableSensor) {
		this.maxDisableSensor = maxDisableSensor;
	}

	public int getMaxUser() {
		return maxUser;
	}

	public void setMaxUser(int maxUser) {
		this.maxUser = maxUser;
	}

	public TimeField getMaxUserTimeoutOnChange() {
		return maxUserTimeoutOnChange;
	}

	public void setMaxUserTimeoutOnChange(TimeField maxUserTimeoutOnChange) {
		this.maxUserTimeoutOnChange = maxUserTimeoutOnChange == null ? TimeField.seconds(0) : maxUserTimeoutOnChange;
	}

	public TimeField getMaxUserTimeoutOnRevert() {
		return maxUserTimeoutOnRevert;
	}

	public void setMaxUserTimeoutOnRevert(TimeField maxUserTimeoutOnRevert) {
		this.maxUserTimeoutOnRevert = maxUserTimeoutOnRevert == null ? TimeField.seconds(0) : maxUserTimeoutOnRevert;
	}

	public TimeField getMaxZoneStayTime() {
		return maxZoneStayTime;
	}

	public void setMaxZoneStayTime(TimeField maxZoneStayTime) {
		this.maxZoneStayTime = maxZoneStayTime == null ? TimeField.seconds(0) : maxZoneStayTime;
	}

	public int getMinUser() {
		return minUser;
	}

	public void setMinUser(int minUser) {
		this.minUser = minUser;
	}

	public TimeField getMinUserTimeoutOnChange() {
		return minUserTimeoutOnChange;
	}

	public void setMinUserTimeoutOnChange(TimeField minUserTimeoutOnChange) {
		this.minUserTimeoutOnChange = minUserTimeoutOnChange == null ? TimeField.seconds(0) : minUserTimeoutOnChange;
	}

	public TimeField getMinUserTimeoutOnRevert() {
		return minUserTimeoutOnRevert;
	}

	public void setMinUserTimeoutOnRevert(TimeField minUserTimeoutOnRevert) {
		this.minUserTimeoutOnRevert = minUserTimeoutOnRevert == null ? TimeField.seconds(0) : minUserTimeoutOnRevert;
	}

	public int getSecId() {
		return secId;
	}

	public void setSecId(int secId) {
		this.secId = secId;
	}

	public byte getTypology() {
		return typology;
	}

	public void setTypology(byte typology) {
		this.typology = typology;
	}

	public ZoneStatus getZoneStatus() {
		return zoneStatus;
	}

	public void setZoneStatus(ZoneStatus zoneStatus) {
		this.zoneStatus = zoneStatus;
	}

	public boolean isExternal() {
		return external;
	}

	public void setExternal(boolean external) {
		this.external = external;
	}

	public boolean isResetOnWrongSize() {
		return resetOnWrongSize;
	}

	public void setResetOnWrongSize(boolean resetOnWrongSize) {
		this.resetOnWrongSize = resetOnWrongSize;
	}

	public boolean isSendCounterChange() {
		return sendCounterChange;
	}

	public void setSendCounterChange(boolean sendCounterChange) {
		this.sendCounterChange = sendCounterChange;
	}

	public boolean isSendMaxNumPeople() {
		return sendMaxNumPeople;
	}

	public void setSendMaxNumPeople(boolean sendMaxNumPeople) {
		this.sendMaxNumPeople = sendMaxNumPeople;
	}

	public boolean isSendMaxStayTime() {
		return sendMaxStayTime;
	}

	public void setSendMaxStayTime(boolean sendMaxStayTime) {
		this.sendMaxStayTime = sendMaxStayTime;
	}

	public boolean isSendMinNumPeople() {
		return sendMinNumPeople;
	}

	public void setSendMinNumPeople(boolean sendMinNumPeople) {
		this.sendMinNumPeople = sendMinNumPeople;
	}

	public boolean isSendUserInfo() {
		return sendUserInfo;
	}

	public void setSendUserInfo(boolean sendUserInfo) {
		this.sendUserInfo = sendUserInfo;
	}

	/** Names of the zone typologies, by code. */
	public static final String[] TYPOS = { "APB", "SECURITY", "PARKING", "LUNCH" };

	/** Counter types the zone counts users of, one bit each. */
	private byte userCounters = (byte) 0xFF;

	/** @return true when the zone counts users of the counter type */
	public boolean isUserCounterEnabled(byte counterType) {
		return counterType >= 0 && counterType < 8 && (userCounters & (1 << counterType)) != 0;
	}
}
