package axs.util;

import java.nio.charset.StandardCharsets;

import axs.object.beans.FieldDeviceBean;
import axs.object.beans.FieldDeviceConstants;
import axs.object.status.StatusUtils;

/**
 * Firmware check run before a firmware download: tells whether an image is meant for the device
 * that is about to receive it, so that wrong firmware is kept off the device. It checks the
 * identity of the image only; it is no licence check.
 * <p>
 * Image format assumed here (the devices' images are not in the code base):
 * <ul>
 * <li>the image carries an identification text after the ASCII tag {@link #ID_TAG}; the text is
 * printable ASCII, ends at the first byte that is not (NUL, the 0xFF flash padding...) and is at
 * most {@link #ID_MAX} characters long (the width of the bean's firmware version field);</li>
 * <li>the text starts with the release the device reports once the image runs (the 11 character
 * release field of the release message), so an installed release and an image can be compared
 * by prefix; attributes may follow, each as <code>;KEY=VALUE</code>;</li>
 * <li>terminal firmware tells the kind of field object it targets with the attribute
 * <code>OT=n</code>, n indexing {@link FieldDeviceConstants#fieldClassNames}; an image without
 * it targets NONE (0);</li>
 * <li>the release of a device type starts with the type's signature: the name of its bean type
 * in upper case, without the "Fd" prefix and the "Multigate"/"Device" suffixes of the bean
 * names (FdLn01A gives LN01A, X3Multigate gives X3), cut to the 11 characters of the release;</li>
 * <li>a zip archive ("PK\3\4", see X1.getFileName) is a package the terminal unpacks and checks
 * itself: it is accepted as it is.</li>
 * </ul>
 */
public final class FwChecker {

	/** Tag in front of the identification text of an image. */
	public static final String ID_TAG = "FWID:";
	/** Longest identification text read from an image. */
	public static final int ID_MAX = 64;
	/** Width of the release field a device reports. */
	private static final int RELEASE_LENGTH = 11;
	/** Attribute giving the kind of field object targeted by a terminal firmware. */
	private static final String OBJECT_TYPE_KEY = "OT=";
	/**
	 * ASCII bytes of ID_TAG, searched for in the raw image.
	 */
	private static final byte[] TAG = ID_TAG.getBytes(StandardCharsets.US_ASCII);
	/**
	 * Local file header signature of a zip archive.
	 */
	private static final byte[] ZIP_HEADER = { 'P', 'K', 3, 4 };

	private FwChecker() {
	}

	/**
	 * @return the identification text of the image, trimmed; null when the bytes carry none (no
	 * firmware image)
	 */
	public static String getFirmwareDescription(byte[] firmware) {
		// Only the first tag counts. A null image gives -1 and so null.
		int start = indexOf(firmware, TAG);
		if (start < 0) {
			return null;
		}
		start += TAG.length;
		int end = start;
		// Bytes are signed, so 0x80..0xFF are negative and end the text as NUL does. For example,
		// "FWID:LN01A;OT=2" followed by NUL yields "LN01A;OT=2".
		while (end < firmware.length && end - start < ID_MAX && firmware[end] >= 0x20 && firmware[end] <= 0x7E) {
			end++;
		}
		String text = new String(firmware, start, end - start, StandardCharsets.US_ASCII).trim();
		// A tag followed only by blanks counts as no description.
		return text.length() == 0 ? null : text;
	}

	/**
	 * @return the signatures an image for the device must start with; empty without bean
	 */
	public static String[] getFwString(FieldDeviceBean bean) {
		return bean == null ? new String[0] : getFwString(bean.getType());
	}

	/**
	 * @return true when the description starts with one of the non-empty signatures, ignoring
	 * case; false for a null description or no signature
	 */
	public static boolean checkString(String[] signatures, String description) {
		if (signatures == null || description == null) {
			return false;
		}
		for (String signature : signatures) {
			// Empty signatures are skipped because an empty prefix would match any description.
			if (signature != null && signature.length() > 0
					&& description.regionMatches(true, 0, signature, 0, signature.length())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return true when the bytes must not be sent to a bridge of the bean type: null or shorter
	 * than a zip header, or not a zip archive and with no identification text of the type
	 */
	public static boolean isFwInvalid(byte[] data, short type) {
		if (data == null || data.length < ZIP_HEADER.length) {
			return true;
		}
		// A zip is accepted before any identification check; the terminal checks its content.
		if (startsWith(data, ZIP_HEADER)) {
			return false;
		}
		return !checkString(getFwString(type), getFirmwareDescription(data));
	}

	/**
	 * @return the kind of field object the terminal firmware targets (index of
	 * FieldDeviceConstants.fieldClassNames), -1 when the bytes are no firmware image or name an
	 * unknown kind
	 */
	public static byte getFdTypologyFromFw(byte[] firmware) {
		String description = getFirmwareDescription(firmware);
		if (description == null) {
			return -1;
		}
		// fields[0] is the release, so the loop starts at 1. Only the first OT= attribute decides,
		// and it is matched ignoring case.
		String[] fields = description.split(";");
		for (int i = 1; i < fields.length; i++) {
			String field = fields[i].trim();
			if (field.regionMatches(true, 0, OBJECT_TYPE_KEY, 0, OBJECT_TYPE_KEY.length())) {
				try {
					int kind = Integer.parseInt(field.substring(OBJECT_TYPE_KEY.length()).trim());
					// A kind outside fieldClassNames gives -1, as a value that is not a number
					// does.
					return kind >= 0 && kind < FieldDeviceConstants.fieldClassNames.length ? (byte) kind : -1;
				}
				catch (NumberFormatException e) {
					return -1;
				}
			}
		}
		// With no OT= attribute, the image targets NONE.
		return 0;
	}

	/** The signatures of a bean type: one, derived from the type name. */
	public static String[] getFwString(short type) {
		String name = StatusUtils.getType(type);
		// "Fd" is cut only before an upper case letter, so other names that merely begin with "Fd"
		// keep it.
		if (name.length() > 2 && name.startsWith("Fd") && Character.isUpperCase(name.charAt(2))) {
			name = name.substring(2);
		}
		// Multigate is tried before Device, so "XMultigateDevice" loses only "Device". A name
		// equal to a suffix is kept whole.
		name = cutSuffix(cutSuffix(name, "Multigate"), "Device").toUpperCase();
		// Cut to the 11-character release field; a 14-letter name keeps its first 11.
		return new String[] { name.length() > RELEASE_LENGTH ? name.substring(0, RELEASE_LENGTH) : name };
	}

	private static String cutSuffix(String name, String suffix) {
		return name.length() > suffix.length() && name.endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
	}

	private static boolean startsWith(byte[] data, byte[] prefix) {
		if (data.length < prefix.length) {
			return false;
		}
		for (int i = 0; i < prefix.length; i++) {
			if (data[i] != prefix[i]) {
				return false;
			}
		}
		return true;
	}

	private static int indexOf(byte[] data, byte[] pattern) {
		if (data == null) {
			return -1;
		}
		// Plain search where the first match wins. A pattern longer than the data never enters the
		// loop.
		outer: for (int i = 0; i + pattern.length <= data.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
