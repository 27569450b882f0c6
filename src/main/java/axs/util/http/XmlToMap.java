package axs.util.http;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * The values of an XML text by element name (the leaf elements under the root).
 */
public class XmlToMap {

	private final Map<String, String> map;
	private final String root;

	public XmlToMap(String xml) throws ParserConfigurationException, SAXException, IOException {
		this.map = XmlUtils.toMap(xml, false);
		this.root = XmlUtils.getDocumentFromString(xml).getDocumentElement().getNodeName();
	}

	/**
	 * The text of the element (its name, or its path under the root such as "a.b"); null when
	 * absent.
	 */
	public String getValue(String name) {
		String v = map.get(root + "." + name);
		return v != null ? v : map.get(name);
	}

	/**
	 * All entries: element path (or name) and text.
	 */
	public Set<Map.Entry<String, String>> entries() {
		return map.entrySet();
	}
}
