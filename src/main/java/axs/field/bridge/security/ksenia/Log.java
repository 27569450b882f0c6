package axs.field.bridge.security.ksenia;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;

import org.w3c.dom.Element;

/**
 * One entry of the event log of a Lares panel, kept as its elements (name and text).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Log {

	/**
	 * Every child element is kept in page order, whatever its name.
	 */
	@XmlAnyElement
	private List<Element> fields = new ArrayList<Element>();

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Log[");
		for (int i = 0; i < fields.size(); i++) {
			Element e = fields.get(i);
			// A comma goes before every field but the first.
			sb.append(i == 0 ? "" : ",").append(e.getTagName()).append('=').append(e.getTextContent());
		}
		return sb.append(']').toString();
	}
}
