package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The state of one zone (an input) of a Lares panel: its status (NORMAL, ALARM, TAMPER, ...)
 * and its bypass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Zone {

	/**
	 * Text as sent by the panel; null when the element is absent.
	 */
	private String status;
	private String bypass;

	public String getStatus() {
		return status;
	}

	public String getBypass() {
		return bypass;
	}

	@Override
	public String toString() {
		return "Zone[status=" + status + ",bypass=" + bypass + "]";
	}
}
