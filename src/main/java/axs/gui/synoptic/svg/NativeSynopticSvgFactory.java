/*
 * Builds the SVG for a synoptic stored as SVG text, parsing the stored XML with Batik or falling
 * back to an empty background viewport. Nodes with no index are dropped in the constructor. The
 * two update hooks then adjust named parts to current data: visibility of disused objects, icon
 * links, status colour, and image links rewritten from the GUI image source when another source is
 * in use.
 */
package axs.gui.synoptic.svg;

import axs.gui.image.StatusDecorator;
import axs.gui.util.BeanAccess;
import axs.util.StringUtils;
import axs.wsm.beans.SynopticBean;
import axs.wsm.descriptor.ControllableDescriptor;

import java.io.IOException;
import java.io.StringReader;

import org.apache.batik.anim.dom.SAXSVGDocumentFactory;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGDocument;

public class NativeSynopticSvgFactory extends SynopticSvgFactory {

	/**
	 * True whenever the image factory's source is not GUI; only then are generic and background
	 * image links rewritten.
	 */
	private final boolean convertImageURIs;

	NativeSynopticSvgFactory(SynopticBean.Content synoptic, ImgFactory imgFactory, BeanAccess beanAccess, boolean printing) {
		super(synoptic, imgFactory, beanAccess, printing);
		convertImageURIs = imgFactory.getSource() != ImgSource.GUI;
		// Nodes without an index are removed from the content, with one logged error each.
		elements.content.getNodes().removeIf(node -> {
			if (node.getNodeIndex() == null) {
				logger.error("Node with null node index; node dropped.");
				return true;
			}
			return false;
		});
	}

	@Override
	protected void fillDocument() {
		doc = loadDoc();
		// An empty stored SVG or a parse failure leaves a null document, so the synoptic still
		// gets a blank viewport.
		if (doc == null) {
			doc = createBackgroundViewport().getDocument();
		}
	}

	private SVGDocument loadDoc() {
		if (StringUtils.isEmptyString(elements.content.getSvgXml())) {
			return null;
		}
		try {
			logger.debug(elements.content.getTag() + ": Loading SVG...");
			// The document is parsed from a string reader with no base URI.
			SVGDocument result = new SAXSVGDocumentFactory(XMLResourceDescriptor.getXMLParserClassName()).createSVGDocument(null, new StringReader(elements.content.getSvgXml()));
			logger.debug(elements.content.getTag() + ": SVG loaded.");
			return result;
		}
		catch (IOException e) {
			logger.error("Failed to load SVG.", e);
			return null;
		}
	}

	/**
	 * Chooses the lookup map by node type: plain nodes and zone counters read objects, summaries
	 * read summaries, every other type gets null.
	 */
	private ControllableDescriptor getDescriptor(SynopticBean.Node synNode) {
		switch (synNode.getType()) {
		case SynopticBean.Node.TYPE_NODE:
		case SynopticBean.Node.TYPE_WSM_ZONE_COUNTER:
			return elements.objects.get(synNode.getBeanId());
		case SynopticBean.Node.TYPE_SUMMARY:
			return elements.summaries.get(synNode.getBeanId());
		default:
			return null;
		}
	}

	@Override
	protected void updateOnNodeInspection(SynopticBean.Node synNode, String partName, Element svgElm) {
		super.updateOnNodeInspection(synNode, partName, svgElm);

		if ("nodeGroup".equals(partName) || "clickPane".equals(partName)) {
			ControllableDescriptor element = getDescriptor(synNode);
			if (element != null && element.isDisused() && !elements.showDisused) {
				// Visibility is set or removed on each call, so a node that stops being disused
				// becomes visible again.
				svgElm.setAttributeNS(null, "visibility", "hidden");
			}
			else {
				svgElm.removeAttributeNS(null, "visibility");
			}
		}

		else if ("object".equals(partName)) {
			ControllableDescriptor element = getDescriptor(synNode);
			// The icon link is rebuilt from the current descriptor rather than kept from the
			// stored SVG.
			svgElm.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", imgFactory.forNodeIcon(synNode, element).getUri().toString());
		}

		else if (convertImageURIs && "generic".equals(partName)) {
			String imgUri = svgElm.getAttributeNS("http://www.w3.org/1999/xlink", "href");
			// Stored links refer to the GUI image source and are converted into the factory's own
			// source.
			svgElm.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", imgFactory.getSource().convertFrom(imgUri, ImgSource.GUI));
		}

		else if ("status".equals(partName)) {
			ControllableDescriptor object = getDescriptor(synNode);
			StatusDecorator.BriefStatus status = SynNodeUtils.getBriefStatus(synNode, object);
			settings.statusShape.setStatus(svgElm, status);
			if (synNode.getType() == SynopticBean.Node.TYPE_WSM_ZONE_COUNTER) {
				// Marks the status shape of zone counters with a counter flag in the vendor
				// namespace.
				svgElm.setAttributeNS("http://www.vendor.example/namespace", "axs:counter", "y");
			}
		}
	}

	@Override
	protected void updateOnInspection(String partName, Element svgElm) {
		super.updateOnInspection(partName, svgElm);

		if (convertImageURIs && "background".equals(partName)) {
			String imgUri = svgElm.getAttributeNS("http://www.w3.org/1999/xlink", "href");
			svgElm.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", imgFactory.getSource().convertFrom(imgUri, ImgSource.GUI));
		}
	}

}
