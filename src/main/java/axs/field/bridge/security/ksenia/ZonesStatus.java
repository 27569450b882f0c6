package axs.field.bridge.security.ksenia;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The zones page of a Lares panel (xml/zones/zonesStatus...): the zones in number order.
 */
@XmlRootElement(name = "zonesStatus")
@XmlAccessorType(XmlAccessType.FIELD)
public class ZonesStatus {

	/**
	 * Bound to the repeated zone elements; index 0 is the input with acronym 1.
	 */
	private List<Zone> zone = new ArrayList<Zone>();

	public Zone[] getZone() {
		return zone.toArray(new Zone[zone.size()]);
	}
}
