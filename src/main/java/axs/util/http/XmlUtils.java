package axs.util.http;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reading the XML that devices exchange: parsing, finding children and printing nodes.
 */
public final class XmlUtils {

	private XmlUtils() {
	}

	/**
	 * Parses the text; external entities and DTDs are not loaded.
	 */
	public static Document getDocumentFromString(String xml) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// Any DOCTYPE makes the parse fail, which also keeps out external entities and entity
		// expansion.
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		f.setExpandEntityReferences(false);
		// The factory is not namespace aware, so names are read with their prefix.
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * The first child element of the node with the given tag (in any case), or null.
	 */
	public static Element getDirectChild(Node parent, String tag) {
		if (parent == null)
			return null;
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Only element nodes count; text and comments between them are skipped.
			if (n instanceof Element && tag.equalsIgnoreCase(n.getNodeName()))
				return (Element) n;
		}
		return null;
	}

	/**
	 * The element of the tag (at any depth) whose "index", "id" or "address" attribute is the
	 * index; without such attributes, the index-th element of the tag (from 0). Null when none.
	 */
	public static Element getElementByTagNameAndIndex(Element parent, String tag, String index) {
		if (parent == null || index == null)
			return null;
		// Matches at any depth in document order, case-sensitively, unlike getDirectChild.
		NodeList all = parent.getElementsByTagName(tag);
		String key = index.trim();
		for (int i = 0; i < all.getLength(); i++) {
			Element e = (Element) all.item(i);
			// An attribute match wins over position: "2" finds the element with id="2" before the
			// third element.
			for (String a : new String[] { "index", "id", "address" }) {
				if (key.equals(e.getAttribute(a)))
					return e;
			}
		}
		// Only 1 to 9 digits, so the parse can neither overflow nor give a negative number.
		if (!key.matches("\\d{1,9}"))
			return null;
		int n = Integer.parseInt(key);
		// Example: with three elements, "2" gives the third and "3" gives null.
		return n < all.getLength() ? (Element) all.item(n) : null;
	}

	/**
	 * The node as XML text; "null" for no node.
	 */
	public static String printNodeInfo(Node node) {
		if (node == null)
			return "null";
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			// Only the node is printed, without an XML declaration line.
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter w = new StringWriter();
			t.transform(new DOMSource(node), new StreamResult(w));
			return w.toString();
		} catch (Exception e) {
			// A printing failure gives the node name and the error instead of throwing.
			return node.getNodeName() + "[" + e + "]";
		}
	}

	/**
	 * The text of each leaf element by its path of tags from the root ("a.b.c"); with attributes
	 * set, also each attribute as "path@name".
	 */
	public static Map<String, String> toMap(String xml, boolean attributes) throws ParserConfigurationException, SAXException, IOException {
		Map<String, String> map = new LinkedHashMap<String, String>();
		Document d = getDocumentFromString(xml);
		// Paths start with the root's own name: <reply><rc>0</rc></reply> gives reply.rc = 0.
		fill(map, d.getDocumentElement(), d.getDocumentElement().getNodeName(), attributes);
		return map;
	}

	private static void fill(Map<String, String> map, Element e, String path, boolean attributes) {
		if (attributes) {
			NamedNodeMap as = e.getAttributes();
			for (int i = 0; i < as.getLength(); i++)
				map.put(path + "@" + as.item(i).getNodeName(), as.item(i).getNodeValue());
		}
		boolean leaf = true;
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				leaf = false;
				// Repeated tags give the same path, so the text of the later element replaces the
				// earlier.
				fill(map, (Element) n, path + "." + n.getNodeName(), attributes);
			}
		}
		if (leaf)
			map.put(path, e.getTextContent());
	}
}
