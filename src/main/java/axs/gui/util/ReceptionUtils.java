package axs.gui.util;

import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.GenericFile;
import axs.util.JpegFile;
import axs.util.PdfFile;

import java.util.Locale;

/**
 * Reading of the documents kept in the payload of a reservation or a visit.
 */
public final class ReceptionUtils {

	/** the digital pass, a JPEG image */
	public static final byte DIGITAL_PASS = 1;
	/** the privacy document signed by the visitor, a PDF */
	public static final byte PRIVACY_DOCUMENT = 2;
	/** the security document signed by the visitor, a PDF */
	public static final byte SECURITY_DOCUMENT = 3;

	private ReceptionUtils() {
	}

	/**
	 * The document of the given kind in the payload, or null when there is none. The two PDF
	 * documents are told apart by their names ("privacy", "security"); a PDF whose name says
	 * neither counts as privacy document if it is the first PDF, as security document if it is
	 * the second.
	 */
	public static GenericFile extractFileFromPayload(byte[] payload, byte kind) {
		if (payload == null || payload.length == 0)
			return null;
		// A payload that cannot be parsed into items reads as having no document.
		ExtDbType[] items = ExtDbTypeUtils.fromByteArray(payload);
		if (items == null)
			return null;
		if (kind == DIGITAL_PASS) {
			// The first JPEG in the payload is taken.
			for (ExtDbType t : items)
				if (t instanceof JpegFile)
					return (JpegFile) t;
			return null;
		}
		// Any kind other than the two PDF kinds gives null.
		String wanted = kind == PRIVACY_DOCUMENT ? "privacy" : kind == SECURITY_DOCUMENT ? "security" : null;
		if (wanted == null)
			return null;
		// index counts every PDF seen before, named or not, so an unnamed PDF is picked by its
		// place among all PDFs.
		int index = 0;
		for (ExtDbType t : items) {
			if (!(t instanceof PdfFile))
				continue;
			PdfFile f = (PdfFile) t;
			// Locale.ROOT keeps the lowercasing independent of the default locale.
			String name = f.getName() == null ? "" : f.getName().toLowerCase(Locale.ROOT);
			if (name.contains(wanted))
				return f;
			boolean unnamed = !name.contains("privacy") && !name.contains("security");
			// kind - PRIVACY_DOCUMENT is 0 for privacy and 1 for security; an unnamed PDF here is
			// returned before a named one later in the payload.
			if (unnamed && index == kind - PRIVACY_DOCUMENT)
				return f;
			index++;
		}
		return null;
	}
}
