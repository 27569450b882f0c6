package axs.field.objects.physical.selea;

import axs.util.TextUtils;
import axs.util.message.Message;

import java.io.StringReader;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A plate read sent by a plate reading camera, either as an M2MXML document or as plain request
 * parameters. The content is kept as a flat map of names (element, attribute or parameter names)
 * to values; a value is looked up under any of its possible names, case ignored.
 */
public class M2Mmessage extends Message {

	public static final int CODE = 0x4D324D; // "M2M"

	/**
	 * Each list is tried in order and the first non-empty value wins, so the order sets
	 * precedence.
	 */
	private static final String[] PLATE = { "plate", "plateText", "licensePlate", "targa" };
	private static final String[] NATIONALITY = { "nationality", "country", "nation", "plateCountry" };
	private static final String[] DIRECTION = { "direction", "dir", "moveDirection" };
	private static final String[] SCORE = { "score", "confidence", "reliability", "plateConfidence" };
	/**
	 * "plateReader" is preferred over the generic "name" and "id", which are tried last.
	 */
	private static final String[] READER = { "plateReader", "camera", "cameraName", "device", "deviceName", "name", "id" };

	private final Map<String, String> values;

	/**
	 * @param xml an M2MXML document (a "name=value" list is accepted too)
	 */
	public M2Mmessage(Object sender, String xml) {
		super(CODE, sender, xml);
		this.values = parse(xml);
	}

	public M2Mmessage(Object sender, Map<String, String> values) {
		super(CODE, sender, values);
		// The values are copied into a case-insensitive map, whatever map the caller passed. A
		// null map gives an empty message.
		this.values = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		if (values != null)
			this.values.putAll(values);
	}

	private static Map<String, String> parse(String text) {
		Map<String, String> map = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		if (TextUtils.isEmpty(text))
			return map;
		String t = text.trim();
		// Only text starting with '<' is tried as XML. Text that fails to parse is still read as
		// name=value pairs.
		if (t.startsWith("<")) {
			try {
				DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
				f.setExpandEntityReferences(false);
				// A document with a DOCTYPE fails to parse here and falls through to the
				// name=value reading.
				f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				DocumentBuilder b = f.newDocumentBuilder();
				Element root = b.parse(new InputSource(new StringReader(t))).getDocumentElement();
				collect(root, map);
				return map;
			} catch (Throwable e) {
				// not well formed: read it as name=value pairs below
			}
		}
		// Pairs may be separated by '&' or whitespace, e.g. "plate=AB123 score=90". So a value
		// cannot contain spaces.
		for (String token : t.split("[&\\s]+")) {
			int eq = token.indexOf('=');
			if (eq > 0)
				map.put(token.substring(0, eq), token.substring(eq + 1));
		}
		return map;
	}

	private static void collect(Element e, Map<String, String> map) {
		NamedNodeMap attrs = e.getAttributes();
		for (int i = 0; attrs != null && i < attrs.getLength(); i++) {
			Node a = attrs.item(i);
			// The first occurrence wins. The walk goes depth first from the root, so an outer
			// attribute hides a deeper one with the same name.
			if (!map.containsKey(a.getNodeName()))
				map.put(a.getNodeName(), a.getNodeValue());
		}
		// <param name="x" value="y"/> style
		String name = e.getAttribute("name");
		String value = e.getAttribute("value");
		// The pair is taken only if a value attribute is present; an empty one still counts.
		if (!TextUtils.isEmpty(name) && e.hasAttribute("value") && !map.containsKey(name))
			map.put(name, value);
		NodeList children = e.getChildNodes();
		boolean hasElements = false;
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < children.getLength(); i++) {
			Node n = children.item(i);
			if (n instanceof Element) {
				hasElements = true;
				collect((Element) n, map);
			} else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
				text.append(n.getNodeValue());
			}
		}
		if (!hasElements) {
			String v = text.toString().trim();
			// Leaf text replaces an earlier empty value under the same tag, but never a non-empty
			// one.
			if (!map.containsKey(e.getTagName()) || TextUtils.isEmpty(map.get(e.getTagName())))
				map.put(e.getTagName(), v);
		}
	}

	/**
	 * @return the first non empty value found under one of the names, or null
	 */
	public String get(String[] names) {
		if (names == null)
			return null;
		for (String n : names) {
			String v = values.get(n);
			if (!TextUtils.isEmpty(v))
				return v.trim();
		}
		return null;
	}

	public String getPlate() {
		return get(PLATE);
	}

	public String getNationality() {
		return get(NATIONALITY);
	}

	/**
	 * @return the direction as sent (e.g. FRONT or REAR)
	 */
	public String getDirection() {
		return get(DIRECTION);
	}

	/**
	 * @return the score (0-100) as text, "0" when missing
	 */
	public String getScore() {
		return Integer.toString(getScoreValue());
	}

	public int getScoreValue() {
		String s = get(SCORE);
		if (TextUtils.isEmpty(s))
			return 0;
		try {
			// A comma is read as a decimal point, e.g. "0,9".
			double d = Double.parseDouble(s.replace(',', '.'));
			// a reliability given as a fraction
			if (d > 0 && d <= 1 && s.replace(',', '.').indexOf('.') >= 0)
				d *= 100;
			// The result is clamped to 0..100 and rounded, e.g. "97.6" gives 98 and "150" gives
			// 100.
			return (int) Math.round(Math.max(0, Math.min(100, d)));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * @return "READ" when the score is above minScore, else "NOT-READ"
	 */
	public String getRead(int minScore) {
		// The score must be strictly above minScore and a plate is required, so score 0 with
		// minScore 0 is NOT-READ.
		return getScoreValue() > minScore && !TextUtils.isEmpty(getPlate()) ? "READ" : "NOT-READ";
	}

	/**
	 * @return the name of the camera that sent the read
	 */
	public String getPlateReader() {
		return get(READER);
	}

	public String getMessageToString() {
		StringBuilder sb = new StringBuilder("M2M{");
		boolean first = true;
		for (Iterator<Map.Entry<String, String>> i = values.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, String> e = i.next();
			String v = e.getValue();
			// Long values are cut for logging: a 200-character value shows its first 64 characters
			// and "...(200)".
			if (v != null && v.length() > 64)
				v = v.substring(0, 64) + "...(" + v.length() + ")";
			sb.append(first ? "" : ",").append(e.getKey()).append('=').append(v);
			first = false;
		}
		return sb.append('}').toString();
	}

	public String toString() {
		return "M2Mmessage[reader=" + getPlateReader() + ",plate=" + getPlate() + ",nat=" + getNationality() + ",dir=" + getDirection() + ",score=" + getScore() + "]";
	}
}
