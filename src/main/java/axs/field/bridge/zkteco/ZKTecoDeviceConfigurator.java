/*
 * Builds the option text sent to a ZKTeco device as its configuration reply. It uses a chain of
 * subclasses, and each getText calls its parent's getText and then appends more key/value lines.
 * Core writes the header and the shared timing and time-zone options. Trans adds the TransFlag bit
 * string and, on a successful reply, updates data-collection pausing. Base adds clock, push and
 * log-stamp options, and Fixed adds version lines. Static helpers turn TransFlags into strings,
 * pull digits out of the serial number and read the JVM's current zone offsets in hours.
 */
package axs.field.bridge.zkteco;

import axs.field.bridge.http.SenderReply;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.util.Calendar;
import java.util.LinkedList;

public abstract class ZKTecoDeviceConfigurator extends ProxyDebugger {

	/**
	 * Returns the first run of decimal digits in s and stops at the first non-digit after it. For
	 * example, "AB12C34" gives "12", and a string with no digits gives "". Null or empty input is
	 * returned unchanged.
	 */
	public static String getNumber(String s) {
		if (TextUtils.isEmpty(s)) {
			return s;
		}
		final StringBuilder sb = new StringBuilder();
		boolean midway = false;
		for (int i = 0; i < s.length(); i++) {
			final char c = s.charAt(i);
			if (TextUtils.isDecChar(c)) {
				midway = true;
				sb.append(c);
			} else {
				if (midway) {
					break;
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Writes one character per TransFlags constant in declaration order: '1' where the flag is
	 * passed and '0' elsewhere. For example, AttLog plus OpLog gives "110000000000" with the
	 * twelve constants. Duplicates just set the same position again, and reordering the enum
	 * changes every output.
	 */
	public static String getTransNums(TransFlags... flags) {
		final char[] arr = new char[TransFlags.values().length];
		for (int i = 0; i < arr.length; i++) {
			arr[i] = '0';
		}
		for (final TransFlags f : flags) {
			arr[f.ordinal()] = '1';
		}
		return new String(arr);
	}

	/**
	 * Joins the flag names, each followed by a tab. When no flag is given, it returns twelve zeros
	 * instead.
	 */
	public static String getTransFlag(TransFlags... flags) {
		final StringBuilder sb = new StringBuilder();
		for (final TransFlags f : flags) {
			sb.append(f.name());
			sb.append('\t');
		}
		final String r = sb.toString();
		return TextUtils.isEmpty(r) ? "000000000000" : r;
	}

	public static TransFlags[] empty() {
		return new TransFlags[0];
	}

	public static TransFlags[] all() {
		return TransFlags.values();
	}

	public static TransFlags[] defaults() {
		return new TransFlags[] { TransFlags.AttLog, TransFlags.OpLog,
				TransFlags.AttPhoto, TransFlags.EnrollUser, TransFlags.ChgUser,
				TransFlags.EnrollFP, TransFlags.ChgFP, TransFlags.FACE,
				TransFlags.UserPic, TransFlags.BioPhoto };
	}

	/**
	 * Maps each true bit i to the i-th TransFlags constant and ignores bits past the constant
	 * count. For example, {true,false,true} gives AttLog and AttPhoto.
	 */
	public static TransFlags[] from(boolean[] bits) {
		final LinkedList<TransFlags> list = new LinkedList<TransFlags>();
		for (int i = 0; i < bits.length
				&& i < TransFlags.values().length; i++) {
			if (bits[i]) {
				list.add(TransFlags.values()[i]);
			}
		}
		return list.toArray(new TransFlags[list.size()]);
	}

	/**
	 * Reads the Calendar field as milliseconds and divides by 3600000, truncating toward zero. For
	 * example, a ZONE_OFFSET of 19800000 gives "5". Any failure is logged and defval is returned.
	 * The key is used only in the debug line.
	 */
	protected static String getTimeZoneValue(Debugger debugger, String key,
			int field, String defval) {
		try {
			final Calendar rightNow = Calendar.getInstance();
			int diff = rightNow.get(field) / 3600000;
			String val = Integer.toString(diff);
			debugger.debug(key + "=" + val);
			return val;
		} catch (Throwable t) {
			debugger.error(t);
			return defval;
		}
	}

	private static String getTimeZone(ZKTecoDevice device) {
		return getTimeZoneValue(device, "TimeZone", Calendar.ZONE_OFFSET, "0");
	}

	/**
	 * Uses DST_OFFSET, so outside daylight saving this yields "0". The "1" default applies only
	 * when reading fails.
	 */
	private static String getTimeZoneClock(ZKTecoDevice device) {
		return getTimeZoneValue(device, "TimeZoneClock",
				Calendar.DST_OFFSET, "1");
	}

	public enum Stamp {
		/**
		 * NONE carries a null value and makes Base pass force=false to its stamp lines. BEGIN and
		 * END carry "0" and "9999".
		 */
		NONE(null), BEGIN("0"), END("9999");
		private final String value;

		private Stamp(String value) {
			this.value = value;
		}

		String getValue() {
			return value;
		}

		public boolean isNone() {
			return this == NONE;
		}

		/**
		 * Parses by constant name, such as "BEGIN". Unknown names and null are logged and mapped
		 * to NONE.
		 */
		public static Stamp fromString(Debugger debugger, String value) {
			try {
				return Stamp.valueOf(value);
			} catch (Throwable t) {
				debugger.error(t);
				return NONE;
			}
		}
	}

	/**
	 * The declaration order is significant, because getTransNums and from use each constant's
	 * ordinal as its bit position.
	 */
	public enum TransFlags {
		AttLog("Attendance log"), OpLog("Operation log"), AttPhoto(
				"Attendance photo"), EnrollFP("Enrolling a new fingerprint"), EnrollUser(
				"Enrolling a new user"), FPImag("Fingerprint image"), ChgUser(
				"Changing user information"), ChgFP("Changing a fingerprint"), FACE(
				"New enrolled face"), UserPic("User picture"), WORKCODE(
				"Work code"), BioPhoto("Comparison photo");

		private final String description;

		private TransFlags(String description) {
			this.description = description;
		}

		public String getDescription() {
			return description;
		}
	}

	protected final ZKTecoDevice device;

	public ZKTecoDeviceConfigurator(ZKTecoDevice device) {
		super(device);
		this.device = device;
	}

	public abstract SenderReply getConfiguration();

	private abstract static class Core extends ZKTecoDeviceConfigurator {

		protected Core(ZKTecoDevice device) {
			super(device);
		}

		/**
		 * Each call builds a new Text whose writeln appends CRLF. The first line carries the
		 * serial number's digits, followed by fixed delay and transfer options and the JVM zone
		 * offset. Subclass lines always come after these.
		 */
		public Text getText() {
			Text text = new Text(device) {
				public static final String CRLF = "\r\n";

				@Override
				public void writeln(String s) {
					write(s + CRLF);
				}
			};
			text.writeln("GET OPTION FROM:"
					+ ZKTecoDeviceConfigurator.getNumber(device
							.getSerialNumber()));
			text.writeln("ErrorDelay", "30");
			text.writeln("Delay", "15");
			text.writeln("TransTimes", "00:00;23:59");
			text.writeln("TransInterval", "1");
			text.writeln("Realtime", "1");
			text.writeln("Encrypt", "0");
			text.writeln("TimeZone", ZKTecoDeviceConfigurator.getTimeZone(device));
			return text;
		}

		@Override
		public SenderReply getConfiguration() {
			return SenderReply.from(getText().toString());
		}

	}

	private static class Trans extends ZKTecoDeviceConfigurator.Core {

		private final TransFlags[] flags;
		private final boolean forced;

		public Trans(ZKTecoDevice device) {
			super(device);
			// Flags and forced are read once at construction, so later device changes need a new
			// configurator.
			this.flags = device.getTransFlags();
			this.forced = device.isTransFlagsFromBean();
		}

		@Override
		public Text getText() {
			Text text = super.getText();
			text.writeln("TransFlag", getTransNums(flags), forced);
			return text;
		}

		@Override
		public SenderReply getConfiguration() {
			return new SenderReply.FromString(getText().toString()) {
				@Override
				public void onSuccess() {
					// On success, data collection is paused exactly when AttLog is absent from the
					// configured flags.
					device.setPauseDataCollection(!ArrayUtils.contains(flags,
							TransFlags.AttLog));
				}
			};
		}

	}

	private abstract static class Base extends ZKTecoDeviceConfigurator.Trans {

		private final String stamp;
		private final boolean force;

		protected Base(ZKTecoDevice device, Stamp stamp) {
			super(device);
			// A null stamp and NONE both give a null value with force false. BEGIN gives "0" and
			// END gives "9999", each with force true.
			this.stamp = stamp == null ? null : stamp.getValue();
			this.force = stamp == null ? false : ! stamp.isNone();
		}

		/**
		 * Writes the same stamp value and force to all nine log-stamp keys.
		 */
		private Text addStamps(Text text) {
			text.writeln("ATTLOGStamp", stamp, force);
			text.writeln("OPERLOGStamp", stamp, force);
			text.writeln("ATTPHOTOStamp", stamp, force);
			text.writeln("IDCARDStamp", stamp, force);
			text.writeln("ERRORLOGStamp", stamp, force);
			text.writeln("USERINFOStamp", stamp, force);
			text.writeln("FINGERTMPStamp", stamp, force);
			text.writeln("USERPICStamp", stamp, force);
			text.writeln("BIODATAStamp", stamp, force);
			return text;
		}

		@Override
		public Text getText() {
			// Appends clock, push and server options after the Core and Trans lines, and writes
			// the stamps last.
			Text text = super.getText();
			text.writeln("TimeZoneclock", ZKTecoDeviceConfigurator.getTimeZoneClock(device));
			text.writeln("PushOptionsFlag", "0");
			text.writeln("ATTPHOTOBase64", "1");
			text.writeln("ServerName", "Logitime Server");
			return addStamps(text);
		}

	}

	public static class Basic extends ZKTecoDeviceConfigurator.Base {

		public Basic(ZKTecoDevice device, Stamp stamp) {
			super(device, stamp);
		}

		@Override
		public Text getText() {
			return super.getText();
		}
	}

	/**
	 * Extends Trans directly, so it writes no stamp, ServerName or clock lines from Base; it adds
	 * three options set to "1" instead.
	 */
	public static class Demo extends ZKTecoDeviceConfigurator.Trans {

		protected Demo(ZKTecoDevice device) {
			super(device);
		}

		@Override
		public Text getText() {
			Text text = super.getText();
			text.writeln("AttStamp", "1");
			text.writeln("OpStamp", "1");
			text.writeln("PhotoStamp", "1");
			return text;
		}

	}

	public static class Fixed extends ZKTecoDeviceConfigurator.Base {

		public Fixed(ZKTecoDevice device, Stamp stamp) {
			super(device, stamp);
		}

		@Override
		public Text getText() {
			Text text = super.getText();
			// Both version keys get the same value. It is computed by MathUtils.min from the
			// cached pushver (default "2.2.14") and "2.4.1".
			final String pushver = device.cache().get("pushver", "2.2.14");
			text.writeln("ServerVer", MathUtils.min(pushver, "2.4.1"));
			text.writeln("PushProtVer", MathUtils.min(pushver, "2.4.1"));
			return text;
		}

	}

}
