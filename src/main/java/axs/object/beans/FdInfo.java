package axs.object.beans;

import axs.util.FwChecker;

/**
 * A kind of field device of the LON bus, an input/output device of the Iox table: its bean type,
 * the class that runs it, its object class and type on the bus and the firmware it takes. A
 * device of these kinds takes its inputs and outputs from its own record (IOXBean.getMaxInput and
 * getMaxOutput), not from its kind, and the tree gives its kinds no typology: those figures are
 * left out (0 and empty).
 */
public final class FdInfo {

	/** The class that runs the input/output devices of the LON bus. */
	private static final String IOX = "axs.field.objects.physical.IOX";

	/** Object class and type of the devices on the bus, as IOX reports them. */
	private static final byte IOX_CLASS = 3;
	private static final byte IOX_TYPE = 1;

	/**
	 * One FdInfo per entry, in this order. Each entry matches the TYPE of an IOXBean subclass,
	 * e.g. 83 of FdLn01ABean.
	 */
	private static final short[] TYPES = { 83, 87, 89, 90, 91, 110, 84, 153, 86, 182, 145 };

	/** Bean type of the kind. */
	public final short type;
	/** Name of the class that runs devices of the kind. */
	public final String clazz;
	public final byte objectClass;
	public final byte objectType;
	public final int input;
	public final int output;
	/** Bean type whose firmware signature fw(int) gives. */
	public final int fw;

	private FdInfo(short type) {
		this.type = type;
		this.clazz = IOX;
		this.objectClass = IOX_CLASS;
		this.objectType = IOX_TYPE;
		this.input = 0;
		this.output = 0;
		// The kind's own bean type is what fw(int) takes to give its signature.
		this.fw = type;
	}

	/** @return every kind of LON field device */
	public static FdInfo[] toArray() {
		// Each call builds new objects, so callers may change them freely.
		FdInfo[] all = new FdInfo[TYPES.length];
		for (int i = 0; i < all.length; i++)
			all[i] = new FdInfo(TYPES[i]);
		return all;
	}

	/** @return the signature a firmware image of the bean type starts with */
	public static String fw(int type) {
		// Only the first string FwChecker gives for the type is used.
		return FwChecker.getFwString((short) type)[0];
	}

	/** @return the name of the bean type of the kind */
	public String getTypeString() {
		return BeanConstantsUtils.getBeanTypeLabel(type);
	}

	/** @return the typology, which the tree does not give for these kinds: empty */
	public String getTypology() {
		return "";
	}
}
