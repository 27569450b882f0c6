/*
 * Extends the bus device status with nine expansion bits at indexes 9 to 17, after the inherited
 * bits 4 to 8. fillInfo lets the superclass chain fill its labels and then adds these, and each
 * accessor reads one bit with getBit.
 */
package axs.object.status;

/**
 * Status of objects of type TecnoalarmInExpansion.
 */
public class TecnoalarmInExpansionStatus extends TecnoalarmBusDeviceStatus {

	static final long serialVersionUID = 1135337541937061522L;

	public static final byte BATTERY_LOW = 9;
	public static final byte MISSING_FUSE = 10;
	public static final byte NETWORK_UNAVAILABLE = 11;
	/**
	 * OUT1, OUT2 and the two siren outputs are plain status bits here: the accessors only read
	 * them, and nothing in this class sets them.
	 */
	public static final byte OUT1 = 12;
	public static final byte OUT2 = 13;
	public static final byte OUT_SIR_EXT = 14;
	public static final byte OUT_SIR_INT = 15;
	public static final byte OVERLOAD = 16;
	public static final byte PROGRAM_KO = 17;

	public TecnoalarmInExpansionStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Called first so the inherited labels at 4 to 8 are in place; the indexes used below all
		// lie above them, so none of those labels is overwritten.
		super.fillInfo(info);
		info[BATTERY_LOW] = new StatusInfo(BATTERY_LOW, "batteryLow");
		info[MISSING_FUSE] = new StatusInfo(MISSING_FUSE, "missingFuse");
		info[NETWORK_UNAVAILABLE] = new StatusInfo(NETWORK_UNAVAILABLE, "networkUnavailable");
		info[OUT1] = new StatusInfo(OUT1, "out1");
		info[OUT2] = new StatusInfo(OUT2, "out2");
		info[OUT_SIR_EXT] = new StatusInfo(OUT_SIR_EXT, "outSirExt");
		info[OUT_SIR_INT] = new StatusInfo(OUT_SIR_INT, "outSirInt");
		info[OVERLOAD] = new StatusInfo(OVERLOAD, "overload");
		info[PROGRAM_KO] = new StatusInfo(PROGRAM_KO, "programKo");
	}

	public boolean isBatteryLow() {
		return getBit(BATTERY_LOW);
	}

	public boolean isMissingFuse() {
		return getBit(MISSING_FUSE);
	}

	public boolean isNetworkUnavailable() {
		return getBit(NETWORK_UNAVAILABLE);
	}

	public boolean isOut1() {
		return getBit(OUT1);
	}

	public boolean isOut2() {
		return getBit(OUT2);
	}

	public boolean isOutSirExt() {
		return getBit(OUT_SIR_EXT);
	}

	public boolean isOutSirInt() {
		return getBit(OUT_SIR_INT);
	}

	public boolean isOverload() {
		return getBit(OVERLOAD);
	}

	public boolean isProgramKo() {
		return getBit(PROGRAM_KO);
	}
}
