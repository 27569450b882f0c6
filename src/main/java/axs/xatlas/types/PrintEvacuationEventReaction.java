package axs.xatlas.types;

import axs.util.ByteStore;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reaction of an event type that prints the evacuation report: the report, the areas it covers,
 * the language and time zone it is printed in and the printer. Stored as a record of size()
 * bytes: fixed fields, then the count and ids of the areas.
 */
public class PrintEvacuationEventReaction implements Serializable {

	private static final long serialVersionUID = -3811096047106525540L;

	private static final int LANGUAGE_LENGTH = 16;
	private static final int TIME_ZONE_LENGTH = 40;
	private static final int PRINTER_LENGTH = 64;

	private boolean enabled;
	/**
	 * The array is never null, because the setter turns null into an empty array.
	 */
	private int[] areaIdArray = new int[0];
	private int reportId;
	private Locale language;
	private TimeZone timeZone;
	private String printer;

	public int size() {
		// The record is 1 (enabled) + 4 (report id) + 16 + 40 + 64 for the text fields, plus 2
		// (count) + 4 per area. That is 127 bytes with no areas and 139 bytes with 3 areas.
		return 1 + 4 + LANGUAGE_LENGTH + TIME_ZONE_LENGTH + PRINTER_LENGTH + 2 + 4 * areaIdArray.length;
	}

	public void copyTo(ByteStore store) {
		// The write order must match set() field for field. Changing one side without the other
		// breaks the decoding of every record.
		store.putBoolean(enabled);
		store.putInt(reportId);
		// A null value is written as an empty string and set() reads it back as null.
		store.putString(language == null ? "" : language.toLanguageTag(), LANGUAGE_LENGTH);
		store.putString(timeZone == null ? "" : timeZone.getID(), TIME_ZONE_LENGTH);
		store.putString(printer == null ? "" : printer, PRINTER_LENGTH);
		// The count is written as a short and read back unsigned, so up to 65535 areas round-trip.
		store.putShort((short) areaIdArray.length);
		for (int id : areaIdArray)
			store.putInt(id);
	}

	public void set(ByteStore store) {
		enabled = store.getBoolean();
		reportId = store.getInt();
		String lang = store.getString(LANGUAGE_LENGTH);
		language = lang.isEmpty() ? null : Locale.forLanguageTag(lang);
		String tz = store.getString(TIME_ZONE_LENGTH);
		// TimeZone.getTimeZone falls back to GMT for an unknown ID.
		timeZone = tz.isEmpty() ? null : TimeZone.getTimeZone(tz);
		String p = store.getString(PRINTER_LENGTH);
		printer = p.isEmpty() ? null : p;
		// & 0xFFFF reads the count as unsigned, so 0xFFFF becomes 65535 rather than -1.
		areaIdArray = new int[store.getShort() & 0xFFFF];
		for (int i = 0; i < areaIdArray.length; i++)
			areaIdArray[i] = store.getInt();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int[] getAreaIdArray() {
		// This returns the array the object holds, so a change to its contents changes what copyTo
		// writes.
		return areaIdArray;
	}

	/** null is stored as no area */
	public void setAreaIdArray(int[] areaIdArray) {
		this.areaIdArray = areaIdArray == null ? new int[0] : areaIdArray;
	}

	public int getReportId() {
		return reportId;
	}

	public void setReportId(int reportId) {
		this.reportId = reportId;
	}

	public Locale getLanguage() {
		return language;
	}

	public void setLanguage(Locale language) {
		this.language = language;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	public String getPrinter() {
		return printer;
	}

	public void setPrinter(String printer) {
		this.printer = printer;
	}
}
