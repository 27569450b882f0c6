package axs.object.beans;

/**
 * A kind of field device of the LON bus: its bean type, the class that runs it, its typology,
 * its object class and type on the bus, its inputs and outputs and its firmware.
 */
public final class FdInfo {

	private static final FdInfo[] ALL = {
		new FdInfo((short) 83, "axs.field.objects.physical.FdLn01A", (byte) 1, (byte) 1, (byte) 10, 4, 2, 1),
		new FdInfo((short) 87, "axs.field.objects.physical.FdLn01B", (byte) 1, (byte) 1, (byte) 11, 8, 4, 1),
		new FdInfo((short) 89, "axs.field.objects.physical.FdLn01C", (byte) 1, (byte) 1, (byte) 12, 2, 2, 1),
		new FdInfo((short) 90, "axs.field.objects.physical.FdLn01D", (byte) 1, (byte) 1, (byte) 13, 4, 4, 1),
		new FdInfo((short) 91, "axs.field.objects.physical.FdLn01E", (byte) 1, (byte) 1, (byte) 14, 8, 8, 1),
		new FdInfo((short) 110, "axs.field.objects.physical.FdLn01F", (byte) 1, (byte) 1, (byte) 15, 16, 8, 1),
		new FdInfo((short) 84, "axs.field.objects.physical.FdDa02", (byte) 2, (byte) 2, (byte) 20, 0, 0, 2),
		new FdInfo((short) 153, "axs.field.objects.physical.FdDa03", (byte) 2, (byte) 2, (byte) 21, 0, 0, 2),
		new FdInfo((short) 86, "axs.field.objects.physical.FdBc01", (byte) 3, (byte) 3, (byte) 30, 2, 2, 3),
		new FdInfo((short) 182, "axs.field.objects.physical.FdBc02", (byte) 3, (byte) 3, (byte) 31, 2, 2, 3),
		new FdInfo((short) 145, "axs.field.objects.physical.FdCp01", (byte) 4, (byte) 4, (byte) 40, 4, 4, 4),
	};

	private static final String[] FIRMWARES = { "none", "ln01", "da", "bc", "cp" };

	/** Bean type of the kind. */
	public final short type;
	/** Name of the class that runs devices of the kind. */
	public final String clazz;
	public final byte typology;
	public final byte objectClass;
	public final byte objectType;
	public final int input;
	public final int output;
	/** Firmware family, see fw(int). */
	public final int fw;

	private FdInfo(short type, String clazz, byte typology, byte objectClass, byte objectType, int input, int output, int fw) {
		this.type = type;
		this.clazz = clazz;
		this.typology = typology;
		this.objectClass = objectClass;
		this.objectType = objectType;
		this.input = input;
		this.output = output;
		this.fw = fw;
	}

	/** @return every kind of LON field device */
	public static FdInfo[] toArray() {
		return ALL.clone();
	}

	/** @return the name of the firmware family */
	public static String fw(int fw) {
		return fw >= 0 && fw < FIRMWARES.length ? FIRMWARES[fw] : "fw" + fw;
	}

	/** @return the name of the bean type of the kind */
	public String getTypeString() {
		return BeanConstantsUtils.getBeanTypeLabel(type);
	}

	/** @return the typology, as text */
	public String getTypology() {
		return Byte.toString(typology);
	}
}
