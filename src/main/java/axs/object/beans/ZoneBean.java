package axs.object.beans;

import axs.object.status.ZoneStatus;
import axs.util.ByteStore;

/**
 * Bean of Zone objects.
 */
public class ZoneBean extends AxsBean {

	static final long serialVersionUID = -947176939014286680L;

	/** Bean type of Zone objects. */
	public static final short TYPE = 2;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 8 + 4 + 4 + 4 + 4 + 4 + 64 + 4 + 4 + 4 + 64 + 4 + 4 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;

	private int apbGroupId;
	private long cleanTime;
	private int emptyTimeoutOnChange;
	private int emptyTimeoutOnChangeAndEmpty;
	private int emptyTimeoutOnRevert;
	private int emptyTimeoutOnRevertAndEmpty;
	private int maxDisableSensor;
	private String maxUser = "";
	private int maxUserTimeoutOnChange;
	private int maxUserTimeoutOnRevert;
	private int maxZoneStayTime;
	private String minUser = "";
	private int minUserTimeoutOnChange;
	private int minUserTimeoutOnRevert;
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
		store.putLong(cleanTime);
		store.putInt(emptyTimeoutOnChange);
		store.putInt(emptyTimeoutOnChangeAndEmpty);
		store.putInt(emptyTimeoutOnRevert);
		store.putInt(emptyTimeoutOnRevertAndEmpty);
		store.putInt(maxDisableSensor);
		store.putString(maxUser, 64);
		store.putInt(maxUserTimeoutOnChange);
		store.putInt(maxUserTimeoutOnRevert);
		store.putInt(maxZoneStayTime);
		store.putString(minUser, 64);
		store.putInt(minUserTimeoutOnChange);
		store.putInt(minUserTimeoutOnRevert);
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
		cleanTime = store.getLong();
		emptyTimeoutOnChange = store.getInt();
		emptyTimeoutOnChangeAndEmpty = store.getInt();
		emptyTimeoutOnRevert = store.getInt();
		emptyTimeoutOnRevertAndEmpty = store.getInt();
		maxDisableSensor = store.getInt();
		maxUser = store.getString(64).trim();
		maxUserTimeoutOnChange = store.getInt();
		maxUserTimeoutOnRevert = store.getInt();
		maxZoneStayTime = store.getInt();
		minUser = store.getString(64).trim();
		minUserTimeoutOnChange = store.getInt();
		minUserTimeoutOnRevert = store.getInt();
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

	public long getCleanTime() {
		return cleanTime;
	}

	public void setCleanTime(long cleanTime) {
		this.cleanTime = cleanTime;
	}

	public int getEmptyTimeoutOnChange() {
		return emptyTimeoutOnChange;
	}

	public void setEmptyTimeoutOnChange(int emptyTimeoutOnChange) {
		this.emptyTimeoutOnChange = emptyTimeoutOnChange;
	}

	public int getEmptyTimeoutOnChangeAndEmpty() {
		return emptyTimeoutOnChangeAndEmpty;
	}

	public void setEmptyTimeoutOnChangeAndEmpty(int emptyTimeoutOnChangeAndEmpty) {
		this.emptyTimeoutOnChangeAndEmpty = emptyTimeoutOnChangeAndEmpty;
	}

	public int getEmptyTimeoutOnRevert() {
		return emptyTimeoutOnRevert;
	}

	public void setEmptyTimeoutOnRevert(int emptyTimeoutOnRevert) {
		this.emptyTimeoutOnRevert = emptyTimeoutOnRevert;
	}

	public int getEmptyTimeoutOnRevertAndEmpty() {
		return emptyTimeoutOnRevertAndEmpty;
	}

	public void setEmptyTimeoutOnRevertAndEmpty(int emptyTimeoutOnRevertAndEmpty) {
		this.emptyTimeoutOnRevertAndEmpty = emptyTimeoutOnRevertAndEmpty;
	}

	public int getMaxDisableSensor() {
		return maxDisableSensor;
	}

	public void setMaxDisableSensor(int maxDisableSensor) {
		this.maxDisableSensor = maxDisableSensor;
	}

	public String getMaxUser() {
		return maxUser;
	}

	public void setMaxUser(String maxUser) {
		this.maxUser = maxUser == null ? "" : maxUser;
	}

	public int getMaxUserTimeoutOnChange() {
		return maxUserTimeoutOnChange;
	}

	public void setMaxUserTimeoutOnChange(int maxUserTimeoutOnChange) {
		this.maxUserTimeoutOnChange = maxUserTimeoutOnChange;
	}

	public int getMaxUserTimeoutOnRevert() {
		return maxUserTimeoutOnRevert;
	}

	public void setMaxUserTimeoutOnRevert(int maxUserTimeoutOnRevert) {
		this.maxUserTimeoutOnRevert = maxUserTimeoutOnRevert;
	}

	public int getMaxZoneStayTime() {
		return maxZoneStayTime;
	}

	public void setMaxZoneStayTime(int maxZoneStayTime) {
		this.maxZoneStayTime = maxZoneStayTime;
	}

	public String getMinUser() {
		return minUser;
	}

	public void setMinUser(String minUser) {
		this.minUser = minUser == null ? "" : minUser;
	}

	public int getMinUserTimeoutOnChange() {
		return minUserTimeoutOnChange;
	}

	public void setMinUserTimeoutOnChange(int minUserTimeoutOnChange) {
		this.minUserTimeoutOnChange = minUserTimeoutOnChange;
	}

	public int getMinUserTimeoutOnRevert() {
		return minUserTimeoutOnRevert;
	}

	public void setMinUserTimeoutOnRevert(int minUserTimeoutOnRevert) {
		this.minUserTimeoutOnRevert = minUserTimeoutOnRevert;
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
