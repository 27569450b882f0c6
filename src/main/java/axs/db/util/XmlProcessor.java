/*
 * Writes records to an XML file and reads them back, each record as one element whose attribute
 * names its class and whose text is the Base64 of its Java serialization bytes. Both directions
 * share the element names in the constants. Reading parses the whole file into a DOM, applies a
 * class filter, and returns the records in file order.
 */
package axs.db.util;

import axs.db.store.Record;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.ListIterator;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Exports the records of a table to an XML file and reads them back: one element per record,
 * holding its class and its Externalizable form in Base64.
 */
public final class XmlProcessor {

	private static final String ROOT = "records";

	private static final String RECORD = "record";

	private static final String CLASS = "class";

	/** Only the program's own classes and the JDK's are read back from a file. */
	private static final ObjectInputFilter CLASSES = ObjectInputFilter.Config.createFilter("axs.**;java.**;!*");

	private XmlProcessor() {
	}

	public static void exportObjects(String fileName, ListIterator records) throws IOException {
		Writer out = new OutputStreamWriter(Files.newOutputStream(new File(fileName).toPath()), StandardCharsets.UTF_8);
		try {
			out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + ROOT + ">\n");
			while (records.hasNext()) {
				Object o = records.next();
				// Null entries are skipped, so the file can hold fewer records than the iterator
				// gave.
				if (o == null)
					continue;
				// Each record gets a fresh ObjectOutputStream and so its own stream header, which
				// lets every element be decoded alone; closing it flushes the bytes before
				// toByteArray.
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(bytes);
				oos.writeObject(o);
				oos.close();
				out.write("  <" + RECORD + " " + CLASS + "=\"" + o.getClass().getName() + "\">"
						+ Base64.getEncoder().encodeToString(bytes.toByteArray()) + "</" + RECORD + ">\n");
			}
			out.write("</" + ROOT + ">\n");
		} finally {
			out.close();
		}
	}

	/**
	 * @return the records of the file, in file order
	 */
	public static ListIterator importObjects(String fileName) throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setExpandEntityReferences(false);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			NodeList nodes = factory.newDocumentBuilder().parse(new File(fileName)).getElementsByTagName(RECORD);
			List<Record> list = new ArrayList<Record>(nodes.getLength());
			for (int i = 0; i < nodes.getLength(); i++) {
				byte[] bytes = Base64.getDecoder().decode(((Element) nodes.item(i)).getTextContent().trim());
				ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
				// The filter is set before readObject; a class outside axs or java makes
				// readObject throw InvalidClassException, an IOException that the first catch
				// passes on unwrapped.
				in.setObjectInputFilter(CLASSES);
				try {
					list.add((Record) in.readObject());
				} finally {
					in.close();
				}
			}
			return list.listIterator();
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException("Unable to import " + fileName, e);
		}
	}
}
