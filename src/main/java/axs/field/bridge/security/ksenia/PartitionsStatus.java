package axs.field.bridge.security.ksenia;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The partitions page of a Lares panel (xml/partitions/partitionsStatus...): the state of each
 * partition in number order.
 */
@XmlRootElement(name = "partitionsStatus")
@XmlAccessorType(XmlAccessType.FIELD)
public class PartitionsStatus {

	/**
	 * Bound to the repeated partition elements; index 0 is partition 1, the zone with acronym 1.
	 */
	private List<String> partition = new ArrayList<String>();

	public String[] getPartition() {
		return partition.toArray(new String[partition.size()]);
	}
}
