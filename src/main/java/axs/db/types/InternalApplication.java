package axs.db.types;

import java.util.ArrayList;
import java.util.List;

/**
 * The applications of a terminal menu item that run inside the terminal, with their stored codes.
 */
public enum InternalApplication {

	/**
	 * These codes are stored, and 0 means no application; keep each code unchanged when adding or
	 * reordering constants.
	 */
	IA_HALT(1),
	IA_REBOOT(2),
	IA_MONOSCOPE(3),
	IA_LED_TEST(4),
	IA_PLANT_STATUS(5),
	IA_IMAGE_DISPLAY(6),
	IA_GATE_CONTROL(7),
	IA_OUTPUT_CONTROL(8),
	IA_SYS_INFO_PANEL(9),
	IA_STANDARD_BROWSER(10),
	IA_APPLICATION_BROWSER(11),
	IA_INTERCOM(12),
	IA_COUNTER_ACTIVE(13),
	IA_COUNTER_DISACTIVE(14),
	IA_COUNTER_RESET(15),
	IA_COUNTER_ACTIVE_RESET(16),
	IA_COUNTER_SHOW_TRANSIT(17),
	IA_COUNTER_SHOW_INCREMENT(18),
	IA_COUNTER_CONSOLE(19),
	IA_PANEL_INFO(20),
	IA_STANDARD_HTML_PAGE(21),
	IA_APPLICATION_HTML_PAGE(22),
	IA_APPLICATION_TOTAL_REASON_PRINTING(23),
	IA_MUSTER_STATION(24),
	IA_INPUT_ZONE_MANAGEMENT(25),
	IA_USER_ZONE_DUMP(26),
	IA_SELECTOR_MANAGEMENT(27),
	IA_APPLICATION_TERM_CONFIG(28),
	IA_LANGUAGE_SELECTOR(29),
	IA_ZONE_COUNTER(30),
	IA_AUTO_CHECKIN(31),
	IA_CODE_SWIPE(32),
	IA_FACE_ENROLL(33),
	IA_IPCAMERA_SHOW(34),
	IA_MUSTER_STATION_OFFLINE(35),
	IA_SHOW_FACE_READER(36),
	IA_FACE_READER_SWIPE(37);

	/** Separator of the parameters of an application in their stored text. */
	public static final String PARAMETERS_SEPARATOR = ";";

	private final int code;

	private InternalApplication(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * @return the application of the stored code, null for none (0) or an unknown code
	 */
	public static InternalApplication of(int code) {
		for (InternalApplication a : values())
			if (a.code == code)
				return a;
		// Null stands both for no application and for an unknown code.
		return null;
	}

	/**
	 * @return the parameters of their stored text (empty for null or empty text)
	 */
	public static List<String> splitParameters(String parameters) {
		List<String> list = new ArrayList<String>();
		// Empty text gives no parameters, so a single empty parameter does not round-trip: merging
		// [""] also gives "".
		if (parameters == null || parameters.length() == 0)
			return list;
		// Limit -1 keeps trailing empty parameters: "a;;" gives ["a", "", ""].
		for (String p : parameters.split(PARAMETERS_SEPARATOR, -1))
			list.add(p);
		return list;
	}

	/**
	 * @return the stored text of parameters
	 */
	public static String mergeParameters(List<String> parameters) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; parameters != null && i < parameters.size(); i++) {
			if (i > 0)
				sb.append(PARAMETERS_SEPARATOR);
			// A null parameter is written as empty, and a parameter holding ';' is read back as
			// two.
			sb.append(parameters.get(i) == null ? "" : parameters.get(i));
		}
		return sb.toString();
	}
}
