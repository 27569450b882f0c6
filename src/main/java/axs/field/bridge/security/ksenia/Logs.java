package axs.field.bridge.security.ksenia;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The event log page of a Lares panel (xml/log/log60.xml): its entries, newest first.
 */
@XmlRootElement(name = "logs")
@XmlAccessorType(XmlAccessType.FIELD)
public class Logs {

	/**
	 * Bound to the repeated log elements.
	 */
	private List<Log> log = new ArrayList<Log>();

	public Log[] getLog() {
		// Returns a new array; changing it leaves the list unchanged.
		return log.toArray(new Log[log.size()]);
	}
}
