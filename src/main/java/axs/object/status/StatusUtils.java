package axs.object.status;

import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanConstants;

/**
 * Helpers on statuses and bean types: names, descriptions, status creation and the families of
 * types the field handles.
 */
public final class StatusUtils implements BeanConstants {

	/** Field devices other than terminals and gates: readers, inputs, outputs, expanders... */
	private static final short[] FIELD_DEVICE_TYPES = { 6, 7, 10, 32, 35, 36, 62, 124, 162, 163, 177 };

	private StatusUtils() {
	}

	/** @return the name of the bean type */
	public static String getType(short type) {
		return type >= 0 && type <= MAX_TYPE ? info[type].getString() : "TYPE" + type;
	}

	/** @return the name of the type of the status, "null" without status */
	public static String getType(Status status) {
		return status == null ? "null" : getType(status.getType());
	}

	/**
	 * @return a new status of the class of the type, null when objects of the type have no
	 * status
	 */
	public static Status getStatus(short type) {
		if (type < 0 || type > MAX_TYPE) {
			return null;
		}
		Class<?> statusClass = info[type].getStatusClass();
		if (statusClass == null) {
			return null;
		}
		try {
			Status status = (Status) statusClass.getDeclaredConstructor().newInstance();
			status.setType(type);
			return status;
		}
		catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/**
	 * @return status itself when it is of the class of its type, else a status of that class
	 * with the same type and bits
	 */
	public static Status getVerifiedStatus(Status status) {
		if (status == null) {
			return null;
		}
		Status verified = getStatus(status.getType());
		if (verified == null || verified.getClass() == status.getClass()) {
			return status;
		}
		verified.setStatusValue(status.toStatusValue());
		return verified;
	}

	/** @return the description of the bit at index of status */
	public static StatusInfo getInfo(Status status, int index) {
		if (status == null || !Status.isValidIndex(index)) {
			return null;
		}
		return status.getInfo()[index];
	}

	/** @return the label of the bit at index, with the type of the status */
	public static String getDescription(Status status, int index) {
		if (status == null) {
			return "bit" + index;
		}
		return getType(status) + "." + status.getLabel(index);
	}

	/** @return the label of the bit at index in the status of type */
	public static String toString(short type, int index) {
		Status status = getStatus(type);
		return status == null ? "bit" + index : status.getLabel(index);
	}

	public static String getString(Status status) {
		return status == null ? "null" : status.toString();
	}

	/** @return true for a status that is null or that reports a normal state */
	public static boolean isNormal(Status status) {
		if (status == null) {
			return true;
		}
		if (status instanceof BaseStatus) {
			return ((BaseStatus) status).isNormal();
		}
		return status.isClear();
	}

	public static ServerMetaData getServerMetaData(short type) {
		Status status = getStatus(type);
		return status == null ? ServerMetaData.EMPTY_META_DATA : new ServerMetaData(type, status.getInfo());
	}

	public static boolean isTerminalOrGate(short type) {
		return BaseBeanMetaData.isTerminal(type) || BaseBeanMetaData.isGate(type);
	}

	/** @return true for the objects that a field module drives other than terminals and gates */
	public static boolean isFieldDevice(short type) {
		for (short t : FIELD_DEVICE_TYPES) {
			if (t == type) {
				return true;
			}
		}
		return !isTerminalOrGate(type) && type >= 0 && type <= MAX_TYPE && info[type].getStatusClass() != null
				&& type != 3 && type != 4 && type != 8 && type != 2;
	}
}
