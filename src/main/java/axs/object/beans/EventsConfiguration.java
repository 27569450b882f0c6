package axs.object.beans;

import axs.object.status.StatusValue;
import axs.util.ByteStore;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Event settings of each status bit of an object: whether its events are enabled and sent, the
 * actions run on emission and on return, the priority, the event type, the alarm id raised in
 * place of the event code and the traps.
 */
public class EventsConfiguration implements Serializable, Cloneable {

	static final long serialVersionUID = -5262137489346950527L;

	/** Number of configured bits. */
	public static final int COUNT = StatusValue.SIZE;

	/**
	 * Bytes written by copyTo: per bit one flags byte, two action ids, the priority, the type id,
	 * the alarm id.
	 */
	public static final int SIZE = COUNT * (1 + 4 + 4 + 1 + 4 + 2);

	/**
	 * Enabled and sent are stored inverted, so an all-zero flags byte means enabled, sent and no
	 * traps.
	 */
	private static final int FLAG_DISABLED = 1;
	private static final int FLAG_NOT_SENT = 2;
	private static final int FLAG_TRAP_ON_EMISSION = 4;
	private static final int FLAG_TRAP_ON_RETURN = 8;

	/* results of eventCheck */
	public static final int EVENT_OK = 0;
	/**
	 * EVENT_OK and EVENT_NONE are non-negative. Every reason not to generate the event is
	 * negative.
	 */
	public static final int EVENT_NONE = 1;
	public static final int EVENT_BEAN_NULL = -1;
	public static final int EVENT_BEAN_ID = -2;
	public static final int EVENT_NOT_SENT = -3;
	public static final int EVENT_DISABLED = -4;
	public static final int EVENT_ERROR = -5;

	/**
	 * All arrays have COUNT entries. Every indexed accessor checks valid, so an index outside [0,
	 * COUNT) is ignored on set and reads false or 0 on get.
	 */
	private byte[] flags = new byte[COUNT];
	private int[] onEmission = new int[COUNT];
	private int[] onReturn = new int[COUNT];
	private byte[] priority = new byte[COUNT];
	private int[] typeId = new int[COUNT];
	private short[] alarmId = new short[COUNT];

	private static boolean valid(int index) {
		return index >= 0 && index < COUNT;
	}

	private boolean getFlag(int index, int flag) {
		return valid(index) && (flags[index] & flag) != 0;
	}

	private void setFlag(int index, int flag, boolean on) {
		if (valid(index)) {
			// The cast keeps the low 8 bits. The flags only use bits 0 to 3.
			flags[index] = (byte) (on ? flags[index] | flag : flags[index] & ~flag);
		}
	}

	public boolean isEnabled(int index) {
		// The valid check makes an out-of-range index read as disabled, although its disabled flag
		// reads as clear.
		return valid(index) && !getFlag(index, FLAG_DISABLED);
	}

	/** Same as {@link #isEnabled(int)}. */
	public boolean getEnabled(int index) {
		return isEnabled(index);
	}

	public void setEnabled(int index, boolean value) {
		setFlag(index, FLAG_DISABLED, !value);
	}

	public boolean isSend(int index) {
		return valid(index) && !getFlag(index, FLAG_NOT_SENT);
	}

	/** Same as {@link #isSend(int)}. */
	public boolean getSend(int index) {
		return isSend(index);
	}

	public void setSend(int index, boolean value) {
		setFlag(index, FLAG_NOT_SENT, !value);
	}

	public boolean isTrapOnEmission(int index) {
		return getFlag(index, FLAG_TRAP_ON_EMISSION);
	}

	public void setTrapOnEmission(int index, boolean value) {
		setFlag(index, FLAG_TRAP_ON_EMISSION, value);
	}

	public boolean isTrapOnReturn(int index) {
		return getFlag(index, FLAG_TRAP_ON_RETURN);
	}

	public void setTrapOnReturn(int index, boolean value) {
		setFlag(index, FLAG_TRAP_ON_RETURN, value);
	}

	/** @return the id of the action run when the bit is set, 0 for none */
	public int getOnEmission(int index) {
		return valid(index) ? onEmission[index] : 0;
	}

	public void setOnEmission(int index, int actionId) {
		if (valid(index)) {
			onEmission[index] = actionId;
		}
	}

	/** @return the id of the action run when the bit is cleared, 0 for none */
	public int getOnReturn(int index) {
		return valid(index) ? onReturn[index] : 0;
	}

	public void setOnReturn(int index, int actionId) {
		if (valid(index)) {
			onReturn[index] = actionId;
		}
	}

	public byte getPriority(int index) {
		return valid(index) ? priority[index] : 0;
	}

	public void setPriority(int index, byte value) {
		if (valid(index)) {
			priority[index] = value;
		}
	}

	public int getTypeId(int index) {
		return valid(index) ? typeId[index] : 0;
	}

	public void setTypeId(int index, int value) {
		if (valid(index)) {
			typeId[index] = value;
		}
	}

	/** @return the alarm id raised in place of the event code of the bit, 0 to keep the code */
	public short getAlarmId(int index) {
		return valid(index) ? alarmId[index] : 0;
	}

	public void setAlarmId(int index, short value) {
		if (valid(index)) {
			alarmId[index] = value;
		}
	}

	/* list forms: one value per bit, comma separated */

	public String getEnabled() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < COUNT; i++) {
			sb.append(i == 0 ? "" : ",").append(isEnabled(i));
		}
		return sb.toString();
	}

	public void setEnabled(String list) {
		String[] v = split(list);
		for (int i = 0; i < v.length; i++) {
			// Fewer values than COUNT leave the remaining bits unchanged. Any value other than
			// "true", case ignored, sets false.
			setEnabled(i, Boolean.parseBoolean(v[i]));
		}
	}

	public String getSend() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < COUNT; i++) {
			sb.append(i == 0 ? "" : ",").append(isSend(i));
		}
		return sb.toString();
	}

	public void setSend(String list) {
		String[] v = split(list);
		for (int i = 0; i < v.length; i++) {
			setSend(i, Boolean.parseBoolean(v[i]));
		}
	}

	public String getOnEmission() {
		return join(onEmission);
	}

	public void setOnEmission(String list) {
		parseInto(list, onEmission);
	}

	public String getOnReturn() {
		return join(onReturn);
	}

	public void setOnReturn(String list) {
		parseInto(list, onReturn);
	}

	public String getTypeId() {
		return join(typeId);
	}

	public void setTypeId(String list) {
		parseInto(list, typeId);
	}

	public String getAlarmId() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < COUNT; i++) {
			sb.append(i == 0 ? "" : ",").append(alarmId[i]);
		}
		return sb.toString();
	}

	public void setAlarmId(String list) {
		String[] v = split(list);
		for (int i = 0; i < v.length; i++) {
			// Short.parseShort throws NumberFormatException on bad or out-of-range text. Entries
			// before it are already set.
			setAlarmId(i, Short.parseShort(v[i]));
		}
	}

	public String getPriority() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < COUNT; i++) {
			sb.append(i == 0 ? "" : ",").append(priority[i]);
		}
		return sb.toString();
	}

	public void setPriority(String list) {
		String[] v = split(list);
		for (int i = 0; i < v.length; i++) {
			// Byte.parseByte accepts only -128 to 127.
			setPriority(i, Byte.parseByte(v[i]));
		}
	}

	private static String[] split(String list) {
		if (list == null || list.trim().length() == 0) {
			return new String[0];
		}
		// split drops trailing empty values. An empty value in the middle, as in "1,,2", fails to
		// parse as a number.
		String[] v = list.split(",");
		for (int i = 0; i < v.length; i++) {
			v[i] = v[i].trim();
		}
		// The list is cut at COUNT so parseInto and the setters never go past the arrays.
		return v.length > COUNT ? Arrays.copyOf(v, COUNT) : v;
	}

	private static String join(int[] values) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			sb.append(i == 0 ? "" : ",").append(values[i]);
		}
		return sb.toString();
	}

	private static void parseInto(String list, int[] target) {
		String[] v = split(list);
		for (int i = 0; i < v.length; i++) {
			// This writes straight into the array and relies on split capping the length at COUNT.
			target[i] = Integer.parseInt(v[i]);
		}
	}

	public void copyTo(ByteStore store) {
		// The layout is interleaved per bit, 1+4+4+1+4+2 = 16 bytes each. set must read the fields
		// in this same order.
		for (int i = 0; i < COUNT; i++) {
			store.putByte(flags[i]);
			store.putInt(onEmission[i]);
			store.putInt(onReturn[i]);
			store.putByte(priority[i]);
			store.putInt(typeId[i]);
			store.putShort(alarmId[i]);
		}
	}

	public void set(ByteStore store) {
		for (int i = 0; i < COUNT; i++) {
			flags[i] = store.getByte();
			onEmission[i] = store.getInt();
			onReturn[i] = store.getInt();
			priority[i] = store.getByte();
			typeId[i] = store.getInt();
			alarmId[i] = store.getShort();
		}
	}

	/* checks used when events are generated */

	private static EventsConfiguration of(BaseBean bean) {
		// A bean that is not an AxsBean has no configuration, and eventCheck treats that as
		// EVENT_OK.
		return bean instanceof AxsBean ? ((AxsBean) bean).getEventCfg() : null;
	}

	/**
	 * Checks whether the event of a status bit (or a pulse, index outside the bits) is to be
	 * generated.
	 * @param checkSend also require the event to be marked as sent
	 * @return EVENT_OK to generate it, EVENT_NONE when there is no event (code 0), or a negative
	 * reason: bean null, bean without id, not sent, disabled, error
	 */
	public static int eventCheck(BaseBean bean, int index, short eventId, boolean value, boolean checkSend) {
		try {
			// The order of the checks decides which reason wins: null bean, then missing id, then
			// code 0, then the configuration.
			if (bean == null) {
				return EVENT_BEAN_NULL;
			}
			if (bean.getId() <= 0) {
				return EVENT_BEAN_ID;
			}
			if (eventId == 0) {
				return EVENT_NONE;
			}
			EventsConfiguration cfg = of(bean);
			// With no configuration, or for a pulse (index outside the bits), the event is always
			// generated and enabled and sent are not checked.
			if (cfg == null || !valid(index)) {
				return EVENT_OK;
			}
			if (!cfg.isEnabled(index)) {
				return EVENT_DISABLED;
			}
			if (checkSend && !cfg.isSend(index)) {
				return EVENT_NOT_SENT;
			}
			return EVENT_OK;
		}
		catch (RuntimeException e) {
			// Runtime exceptions never leave this method. They become EVENT_ERROR.
			return EVENT_ERROR;
		}
	}

	/** @return the alarm id to use in place of the event code of the bit, 0 to keep the code */
	public static short getAlarmId(BaseBean bean, int index) {
		EventsConfiguration cfg = of(bean);
		return cfg == null ? 0 : cfg.getAlarmId(index);
	}

	public static byte getPriority(BaseBean bean, int index) {
		EventsConfiguration cfg = of(bean);
		return cfg == null ? 0 : cfg.getPriority(index);
	}

	public static int getTypeId(BaseBean bean, int index) {
		EventsConfiguration cfg = of(bean);
		return cfg == null ? 0 : cfg.getTypeId(index);
	}

	@Override
	public EventsConfiguration clone() {
		try {
			EventsConfiguration copy = (EventsConfiguration) super.clone();
			// super.clone shares the arrays, so each one is copied to keep the copy and the
			// original independent.
			copy.flags = flags.clone();
			copy.onEmission = onEmission.clone();
			copy.onReturn = onReturn.clone();
			copy.priority = priority.clone();
			copy.typeId = typeId.clone();
			copy.alarmId = alarmId.clone();
			return copy;
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	@Override
	public boolean equals(Object o) {
		// instanceof lets subclasses compare equal and makes null give false.
		if (!(o instanceof EventsConfiguration)) {
			return false;
		}
		EventsConfiguration c = (EventsConfiguration) o;
		return Arrays.equals(flags, c.flags) && Arrays.equals(onEmission, c.onEmission)
				&& Arrays.equals(onReturn, c.onReturn) && Arrays.equals(priority, c.priority)
				&& Arrays.equals(typeId, c.typeId) && Arrays.equals(alarmId, c.alarmId);
	}

	@Override
	public int hashCode() {
		// Only flags and typeId are hashed. Equal objects have equal arrays, so this stays
		// consistent with equals.
		return Arrays.hashCode(flags) * 31 + Arrays.hashCode(typeId);
	}
}
