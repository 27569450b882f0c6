/*
 * Bean of a configured AXS object, written to and read from a ByteStore in a fixed layout after
 * the BaseBean part. Two fixed-width strings, a flags byte, four ints and the event configuration
 * come in the same order in marshal and unmarshal, and getBeanSize counts them in SIZE. The
 * EventsConfiguration decides the filtered status, where bits whose events are disabled are
 * cleared in the returned copy. Most event accessors only pass through to that configuration, and
 * clone gives the copy its own configuration.
 */
package axs.object.beans;

import axs.interfaces.AcronymGetter;
import axs.object.status.Status;
import axs.util.ByteStore;

/**
 * Bean of an AXS object: a configured entity with an acronym, enabled flag, versions, its net
 * device and parent, the class the field creates for it and the event settings of its status
 * bits.
 */
public class AxsBean extends BaseBean implements IClassBean, AcronymGetter {

	static final long serialVersionUID = 4590671318045267412L;

	/**
	 * These are the field widths of the acronym and class name in the marshalled form;
	 * isValidAcronym also caps acronyms at ACRONYM_LENGTH characters.
	 */
	public static final int ACRONYM_LENGTH = 16;
	public static final int CLASS_NAME_LENGTH = 96;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * ACRONYM_LENGTH + 1 + 4 + 4 + 4 + 4 + 2 * CLASS_NAME_LENGTH + EventsConfiguration.SIZE;

	private static final String[] MOST_IMPORTANT_PROPERTIES = { "id", "acronym", "enabled", "netDeviceId", "parentId" };

	private String acronym = "";
	private boolean enabled = true;
	private boolean sendMaintenance;
	private int version;
	private int objectVersion;
	private int netDeviceId;
	private int parentId;
	private String className = "";
	/**
	 * Never null, because setEventCfg replaces null with an empty configuration.
	 */
	private EventsConfiguration eventCfg = new EventsConfiguration();

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putString(acronym, ACRONYM_LENGTH);
		// Both booleans share one byte: bit 0 is enabled and bit 1 is sendMaintenance. An enabled
		// object that sends maintenance writes 3, and a disabled one that does not writes 0.
		byte flags = 0;
		if (enabled) {
			flags |= 1;
		}
		if (sendMaintenance) {
			flags |= 2;
		}
		store.putByte(flags);
		store.putInt(version);
		store.putInt(objectVersion);
		store.putInt(netDeviceId);
		store.putInt(parentId);
		store.putString(className, CLASS_NAME_LENGTH);
		eventCfg.copyTo(store);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// Reads must follow the exact order and widths of marshal, or every later field is read
		// from the wrong offset.
		super.unmarshal(store);
		// Strings come back trimmed of surrounding whitespace.
		acronym = store.getString(ACRONYM_LENGTH).trim();
		byte flags = store.getByte();
		// Any other bits of the flags byte are ignored.
		enabled = (flags & 1) != 0;
		sendMaintenance = (flags & 2) != 0;
		version = store.getInt();
		objectVersion = store.getInt();
		netDeviceId = store.getInt();
		parentId = store.getInt();
		className = store.getString(CLASS_NAME_LENGTH).trim();
		eventCfg.set(store);
	}

	@Override
	public Object clone() {
		AxsBean copy = (AxsBean) super.clone();
		// Without this, the copy would share the event settings of the original, and changing one
		// would change both.
		copy.eventCfg = eventCfg.clone();
		return copy;
	}

	/** @return true for an acronym that is set and fits its field */
	public static boolean isValidAcronym(String acronym) {
		// The blank check uses the trimmed text but the length check uses the raw text. A blank
		// string fails, and 17 characters fail even when some of them are spaces.
		return acronym != null && acronym.trim().length() > 0 && acronym.length() <= ACRONYM_LENGTH;
	}

	public String getAcronym() {
		return acronym;
	}

	public void setAcronym(String acronym) {
		this.acronym = acronym == null ? "" : acronym;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isSendMaintenance() {
		return sendMaintenance;
	}

	public void setSendMaintenance(boolean sendMaintenance) {
		this.sendMaintenance = sendMaintenance;
	}

	/** @return the version of the configuration of this object */
	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/** @return the version of the object record this bean was read from */
	@Override
	public int getObjectVersion() {
		return objectVersion;
	}

	/** @return the id of the field module (FM or FC) that runs this object */
	@Override
	public int getNetDeviceId() {
		return netDeviceId;
	}

	public void setNetDeviceId(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}

	@Override
	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	@Override
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className == null ? "" : className;
	}

	public String[] getMostImportantProperties() {
		// The array is cloned so that callers cannot change the shared static array.
		return MOST_IMPORTANT_PROPERTIES.clone();
	}

	/**
	 * @return a copy of the status without the bits whose events are disabled
	 */
	@Override
	public Status getFilteredStatus() {
		// getStatus creates the status for the bean type on first use, and working on a clone
		// leaves that status unchanged.
		Status filtered = (Status) getStatus().clone();
		for (int i = 0; i < EventsConfiguration.COUNT; i++) {
			// Only bits below EventsConfiguration.COUNT are checked. For example, bit 3 set with
			// its event disabled comes out clear, while higher bits are copied as they are.
			if (filtered.getBit(i) && !eventCfg.isEnabled(i)) {
				filtered.setBit(i, false);
			}
		}
		return filtered;
	}

	public EventsConfiguration getEventCfg() {
		return eventCfg;
	}

	public void setEventCfg(EventsConfiguration eventCfg) {
		this.eventCfg = eventCfg == null ? new EventsConfiguration() : eventCfg;
	}

	public String getEventEnabled() {
		return eventCfg.getEnabled();
	}

	public void setEventEnabled(String value) {
		eventCfg.setEnabled(value);
	}

	public void setEventEnabled(int index, boolean value) {
		eventCfg.setEnabled(index, value);
	}

	public String getEventSend() {
		return eventCfg.getSend();
	}

	public void setEventSend(String value) {
		eventCfg.setSend(value);
	}

	public void setEventSend(int index, boolean value) {
		eventCfg.setSend(index, value);
	}

	public String getEventOnEmission() {
		return eventCfg.getOnEmission();
	}

	public void setEventOnEmission(String value) {
		eventCfg.setOnEmission(value);
	}

	public void setEventOnEmission(int index, int value) {
		eventCfg.setOnEmission(index, value);
	}

	public String getEventOnReturn() {
		return eventCfg.getOnReturn();
	}

	public void setEventOnReturn(String value) {
		eventCfg.setOnReturn(value);
	}

	public void setEventOnReturn(int index, int value) {
		eventCfg.setOnReturn(index, value);
	}

	public String getEventPriority() {
		return eventCfg.getPriority();
	}

	public void setEventPriority(String value) {
		eventCfg.setPriority(value);
	}

	public void setEventPriority(int index, byte value) {
		eventCfg.setPriority(index, value);
	}

	public String getEventTypeId() {
		return eventCfg.getTypeId();
	}

	public void setEventTypeId(String value) {
		eventCfg.setTypeId(value);
	}

	public void setEventTypeId(int index, int value) {
		eventCfg.setTypeId(index, value);
	}

	public String getEventAlarmId() {
		return eventCfg.getAlarmId();
	}

	public void setEventAlarmId(String value) {
		eventCfg.setAlarmId(value);
	}

	public void setEventTrapOnEmission(int index, boolean value) {
		eventCfg.setTrapOnEmission(index, value);
	}

	public void setEventTrapOnReturn(int index, boolean value) {
		eventCfg.setTrapOnReturn(index, value);
	}

	@Override
	public String toString() {
		return super.toString() + "[acronym=" + acronym + ",enabled=" + enabled + ",netDeviceId=" + netDeviceId
				+ ",parentId=" + parentId + ",version=" + version + "]";
	}
}
