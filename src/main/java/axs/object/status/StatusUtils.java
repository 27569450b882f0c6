package axs.object.status;

import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanConstants;
import axs.object.beans.TraxDeviceBean;
import axs.object.beans.UltraxDeviceBean;
import axs.util.TraxLikeType;

/**
 * Helpers on statuses and bean types: names, descriptions, status creation and the families of
 * types the field handles.
 */
public final class StatusUtils implements BeanConstants {

	/** Field devices other than terminals and gates: readers, inputs, outputs, expanders... */
	private static final short[] FIELD_DEVICE_TYPES = { 6, 7, 10, 32, 35, 36, 62, 124, 162, 163, 177 };

	/* Trax family: 82 Trax, 93 SuperMax, 94 Ultrax, 98 SuperMaxPlus, 99 UltraMax, 111 SuperTrax,
	 * 121 InfoTrax, 122 MaxGate, 123 TraxGate */
	private static final short[] TRAX_MODEM = { 82, 93, 94, 98 };
	/**
	 * Membership is checked by a linear scan, so order and repeats in these lists do not matter.
	 */
	private static final short[] TRAX_BIO = { 98, 99, 111 };
	private static final short[] TRAX_GATE = { 93, 98, 111, 122, 123 };
	private static final short[] TRAX_SEND_TABLES = { 98, 99, 111, 121, 122, 123 };
	private static final short[] TRAX_USER_TABLE_SELECTABLE = { 111, 121 };
	private static final short[] TRAX_SHELL_EXT = { 111, 121, 122, 123 };
	private static final short[] TRAX_FAST_RESET = { 111, 121, 122, 123 };
	private static final short[] TRAX_SAP = { 82, 93, 94, 98, 99, 111 };
	private static final short[] TRAX_FTP = { 99, 111, 121, 122, 123 };
	private static final short[] TRAX_TCP = { 98, 99, 111, 121, 122, 123 };

	private StatusUtils() {
	}

	/** @return the name of the bean type */
	public static String getType(short type) {
		// The range check guards the info table index. Example: -1 gives "TYPE-1".
		return type >= 0 && type <= MAX_TYPE ? info[type].getString() : "TYPE" + type;
	}

	/** @return the names of the bean types, as [A,B,...]; "null" without array */
	public static String getType(short[] types) {
		if (types == null) {
			return "null";
		}
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < types.length; i++) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append(getType(types[i]));
		}
		return sb.append(']').toString();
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
			// This needs an accessible no-argument constructor. A reflective failure gives null,
			// the same as a type with no status.
			Status status = (Status) statusClass.getDeclaredConstructor().newInstance();
			// The no-argument constructor leaves type at 0, so the type must be set here.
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
		// This returns the same object when the type has no status class or the class already
		// matches. Otherwise it returns a new object, so callers must use the return value.
		if (verified == null || verified.getClass() == status.getClass()) {
			return status;
		}
		// Only the bits are copied. The type was already set by getStatus.
		verified.setStatusValue(status.toStatusValue());
		return verified;
	}

	/** @return the description of the bit at index of status */
	public static StatusInfo getInfo(Status status, int index) {
		if (status == null || !Status.isValidIndex(index)) {
			return null;
		}
		// The result may be null, because the entries of bits the class does not name are null.
		return status.getInfo()[index];
	}

	/** @return the label of the bit at index, with the type of the status */
	public static String getDescription(Status status, int index) {
		if (status == null) {
			// Without a status there is no type name, so only the generic bit label is returned.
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
		// A BaseStatus decides for itself what counts as normal. Any other status is normal only
		// with no bit set.
		if (status instanceof BaseStatus) {
			return ((BaseStatus) status).isNormal();
		}
		return status.isReset();
	}

	public static ServerMetaData getServerMetaData(short type) {
		Status status = getStatus(type);
		// A type without a status class gets the shared EMPTY_META_DATA, whose type is 0 rather
		// than the type asked for.
		return status == null ? ServerMetaData.EMPTY_META_DATA : new ServerMetaData(type, status.getInfo());
	}

	private static boolean in(short[] types, short type) {
		for (short t : types) {
			if (t == type) {
				return true;
			}
		}
		return false;
	}

	/** A generic Trax that works like an Ultrax gets the features of the newer models. */
	private static boolean in(short[] types, short type, TraxLikeType like) {
		// The like argument may be null. Only the generic Trax type borrows the Ultrax entry, and
		// only when it is Ultrax-like.
		return in(types, type) || (type == TraxDeviceBean.TYPE && like != null && like.isUltraxLike() && in(types, UltraxDeviceBean.TYPE));
	}

	/**
	 * Methods without a TraxLikeType argument test the type number alone, so a generic Trax never
	 * gains these features.
	 */
	public static boolean isModemManagementSupported(short type) {
		return in(TRAX_MODEM, type);
	}

	public static boolean isBioManagementSupported(short type) {
		return in(TRAX_BIO, type);
	}

	public static boolean isGateManagementSupported(short type) {
		return in(TRAX_GATE, type);
	}

	public static boolean isSendTablesOnConfigurationSupported(short type, TraxLikeType like) {
		return in(TRAX_SEND_TABLES, type, like);
	}

	public static boolean isSendUserTableSelectable(short type, TraxLikeType like) {
		return in(TRAX_USER_TABLE_SELECTABLE, type, like);
	}

	public static boolean isSendShellExtOnConfigurationSupported(short type, TraxLikeType like) {
		return in(TRAX_SHELL_EXT, type, like);
	}

	public static boolean isFastResetSupported(short type) {
		return in(TRAX_FAST_RESET, type);
	}

	public static boolean isSapSupported(short type) {
		return in(TRAX_SAP, type);
	}

	public static boolean isFtpSupported(short type) {
		return in(TRAX_FTP, type);
	}

	public static boolean isTcpSupported(short type) {
		return in(TRAX_TCP, type);
	}

	public static boolean isTerminalOrGate(short type) {
		return BaseBeanMetaData.isTerminal(type) || BaseBeanMetaData.isGate(type);
	}

	/** @return true for the objects that a field module drives other than terminals and gates */
	public static boolean isFieldDevice(short type) {
		// Listed types count as field devices even when the checks below would reject them.
		for (short t : FIELD_DEVICE_TYPES) {
			if (t == type) {
				return true;
			}
		}
		// Any other type counts only if it has a status class, is not a terminal or gate, and is
		// not one of the four excluded numbers.
		return !isTerminalOrGate(type) && type >= 0 && type <= MAX_TYPE && info[type].getStatusClass() != null
				&& type != 3 && type != 4 && type != 8 && type != 2;
	}
}
