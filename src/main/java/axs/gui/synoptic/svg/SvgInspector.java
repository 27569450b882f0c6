/*
 * Walks an SVG element tree depth-first, visiting each element before its children and skipping
 * text and other non-element nodes, with subclasses handling each visited element.
 */
package axs.gui.synoptic.svg;

import com.google.common.base.Strings;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.svg.SVGDocument;

public abstract class SvgInspector {

	public final void inspectDocTree(SVGDocument doc) {
		inspectSubtree(doc.getDocumentElement());
	}

	public final void inspectSubtree(Element svg) {
		inspectElement(svg);
        Node child = svg.getFirstChild();
        while (child != null) {
        	if (child.getNodeType() == Node.ELEMENT_NODE) {
        		inspectSubtree((Element) child);
        	}
        	child = child.getNextSibling();
        }
	}

	protected abstract void inspectElement(Element svg);

	/**
	 * Reads an attribute in the vendor namespace, giving an empty string rather than null when it
	 * is absent.
	 */
	protected final String getAxsAttribute(Element svg, String name) {
        return Strings.nullToEmpty(svg.getAttributeNS("http://www.vendor.example/namespace", name));
	}

}
