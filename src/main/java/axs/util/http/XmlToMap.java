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
	private final Map<String, String> attributes;
	private final String root;

	public XmlToMap(String xml) throws ParserConfigurationException, SAXException, IOException {
		// The text is parsed twice, plus once for the root, so text values and attribute values
		// are kept apart.
		this.map = XmlUtils.toMap(xml, false);
		this.attributes = XmlUtils.toMap(xml, true);
		this.root = XmlUtils.getDocumentFromString(xml).getDocumentElement().getNodeName();
	}

	/**
	 * The text of the element (its name, or its path under the root such as "a.b"); null when
	 * absent. An element with attributes gives them first: [rc="0",...]text.
	 */
	public String getValue(String name) {
		// The path under the root is tried first. Example: with root "reply", getValue("rc") looks
		// up "reply.rc".
		String key = map.containsKey(root + "." + name) ? root + "." + name : name;
		StringBuilder a = new StringBuilder();
		for (Map.Entry<String, String> e : attributes.entrySet()) {
			// Attributes are matched by the "key@" prefix. Example: "reply.status@rc" = "0" gives
			// [rc="0"].
			if (e.getKey().startsWith(key + "@")) {
				a.append(a.length() == 0 ? "[" : ",").append(e.getKey().substring(key.length() + 1)).append("=\"").append(e.getValue()).append('"');
			}
		}
		return a.length() == 0 ? map.get(key) : a + "]" + map.get(key);
	}

	/**
	 * All entries: element path (or name) and text.
	 */
	public Set<Map.Entry<String, String>> entries() {
		return map.entrySet();
	}
}
