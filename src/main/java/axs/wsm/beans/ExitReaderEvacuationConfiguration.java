/*
 * Holds the exit zone, gate, terminal and reader used for evacuation, a report id and a
 * web-operations flag, and converts them to and from a ByteStore. copyTo and set must walk the
 * same fixed layout in the same order: four ints, one flag byte, then reportId.
 */
package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

import java.io.Serializable;

/**
 * Bean configurazione lettore di uscita evacuazione
 */
public class ExitReaderEvacuationConfiguration implements Serializable,
		Cloneable, DbTypes {
	private static final long serialVersionUID = 1L;
	
	private int exitZoneId = 0;
	private int exitGateId = 0;
	private int exitTerminalId = 0;
	private int exitReaderId = 0;
	private int reportId = 0;
	private boolean enableEvacuationWebOperations = false;

	public ExitReaderEvacuationConfiguration() {
	}

	/**
	 * super.clone is a full independent copy here because every field is a primitive.
	 */
	@Override
	public ExitReaderEvacuationConfiguration clone() {
		try {
			return (ExitReaderEvacuationConfiguration) super.clone();

		} catch (CloneNotSupportedException e) {
			throw new UnknownError(e.toString());
		}
	}

	@Override
	public String toString() {
		return "ExitReaderEvacuationConfiguration [" + "exitZoneId="
				+ exitZoneId + ", exitGateId=" + exitGateId + ", exitTerminalId="
				+ exitTerminalId + ", exitReaderId=" + exitReaderId
				+ ", enableEvacuationWebOperations="
				+ enableEvacuationWebOperations + ", reportId=" + reportId
				+ "]";
	}	

	@Override
	public void copyTo(ByteStore store) {
		store.putInt(exitZoneId);
		store.putInt(exitGateId);
		store.putInt(exitTerminalId);
		store.putInt(exitReaderId);

		// The boolean is packed into bit 0 of a BitField8 and written as one byte; set reads only
		// bit 0 back, so the other bits carry nothing.
		BitField8 boolFields = new BitField8();
		boolFields.set(0, isEnableEvacuationWebOperations());
		store.putByte(boolFields.get());

		// reportId follows the flag byte rather than the other ints, and set reads it in the same
		// position; moving it on one side only breaks round trips.
		store.putInt(reportId);
	}

	@Override
	public void set(ByteStore store) {
		exitZoneId = store.getInt();
		exitGateId = store.getInt();
		exitTerminalId = store.getInt();
		exitReaderId = store.getInt();

		BitField8 boolFields = new BitField8(store.getByte());
		setEnableEvacuationWebOperations(boolFields.get(0));

		reportId = store.getInt();
	}

	/**
	 * SIZE is the byte count copyTo writes when each int takes four bytes: 4 × 4 + 1 + 4 = 21, so
	 * it must change whenever the layout does.
	 */
	public static int SIZE = 21;

	/**
	 * @return the exitZoneId
	 */
	public int getExitZoneId() {
		return exitZoneId;
	}

	/**
	 * @param exitZoneId
	 *            the exitZoneId to set
	 */
	public void setExitZoneId(int exitZoneId) {
		this.exitZoneId = exitZoneId;
	}

	/**
	 * @return the exitGateId
	 */
	public int getExitGateId() {
		return exitGateId;
	}

	/**
	 * @param exitGateId
	 *            the exitGateId to set
	 */
	public void setExitGateId(int exitGateId) {
		this.exitGateId = exitGateId;
	}

	/**
	 * @return the exitTerminalId
	 */
	public int getExitTerminalId() {
		return exitTerminalId;
	}

	/**
	 * @param exitTerminalId
	 *            the exitTerminalId to set
	 */
	public void setExitTerminalId(int exitTerminalId) {
		this.exitTerminalId = exitTerminalId;
	}

	/**
	 * @return the exitReaderId
	 */
	public int getExitReaderId() {
		return exitReaderId;
	}

	/**
	 * @param exitReaderId
	 *            the exitReaderId to set
	 */
	public void setExitReaderId(int exitReaderId) {
		this.exitReaderId = exitReaderId;
	}

	/**
	 * @return the reportId
	 */
	public int getReportId() {
		return reportId;
	}

	/**
	 * @param reportId
	 *            the reportId to set
	 */
	public void setReportId(int reportId) {
		this.reportId = reportId;
	}

	/**
	 * @return the enableEvacuationWebOperations
	 */
	public boolean isEnableEvacuationWebOperations() {
		return enableEvacuationWebOperations;
	}

	/**
	 * @param enableEvacuationWebOperations
	 *            the enableEvacuationWebOperations to set
	 */
	public void setEnableEvacuationWebOperations(
			boolean enableEvacuationWebOperations) {
		this.enableEvacuationWebOperations = enableEvacuationWebOperations;
	}
}
