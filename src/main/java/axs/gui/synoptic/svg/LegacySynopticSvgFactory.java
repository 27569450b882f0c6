/*
 * Builds the SVG for a synoptic stored in the legacy binary node format by drawing each node from
 * its saved fields. The constructor numbers the nodes, copies them with getNodeClones, then runs
 * the legacy upgrade on the live nodes. fillDocument later reads only that copy, puts link nodes
 * first and passes each node to SvgNodeFactory for its skeleton of named parts. It then sizes,
 * styles and hides those parts by node type and adds each part group to the background viewport.
 * ParsedLabel decodes the byte blob of label-like nodes into text style and box layout.
 */
package axs.gui.synoptic.svg;

import axs.gui.image.StatusDecorator;
import axs.gui.util.BeanAccess;
import axs.util.ByteStore;
import axs.util.CoreUtils;
import axs.util.StringUtils;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.SynopticBean;
import axs.wsm.descriptor.ControllableDescriptor;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.awt.Dimension;
import java.awt.Font;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGRectElement;
import org.w3c.dom.svg.SVGTextElement;

public class LegacySynopticSvgFactory extends SynopticSvgFactory {


	/**
	 * Node list taken from getNodeClones after the nodes are numbered and before upgradeLegacyData
	 * runs; fillDocument draws from this list.
	 */
	private final List<SynopticBean.Node> originalNodes;

	LegacySynopticSvgFactory(SynopticBean.Content synoptic, ImgFactory imgFactory, BeanAccess beanAccess, boolean printing) {
		super(synoptic, imgFactory, beanAccess, printing);
		int i = 0;
		// Indices are set before the clone below is taken, so the list fillDocument reads carries
		// them too.
		for (SynopticBean.Node node : elements.content.getNodes()) {
			node.setNodeIndex(i++);
		}
		originalNodes = elements.content.getNodeClones();
		for (SynopticBean.Node node : elements.content.getNodes()) {
			SynNodeUtils.upgradeLegacyData(node);
		}
	}

	@Override
	protected void fillDocument() {
		logger.debug(elements.content.getTag() + ": SVG conversion started...");

        SvgXmlElement root = createBackgroundViewport();
        doc = root.getDocument();

        // doc must be set before this, since the factory is handed the document it creates
        // elements in.
        SvgNodeFactory nodeFactory = new SvgNodeFactory(settings, doc, beanAccess, imgFactory);

        // Nodes are added to root in this order, and later SVG siblings paint over earlier ones,
        // so links end up under every other node.
        for (SynopticBean.Node node : withLinksFirst(originalNodes)) {
			ImmutableMap<String, SvgXmlElement> parts = null;
			switch (node.getType()) {
			case SynopticBean.Node.TYPE_NODE:
			case SynopticBean.Node.TYPE_SUMMARY: {
				ControllableDescriptor obj = getControllable(node);
				parts = nodeFactory.createSkeleton(node);
				Img img = imgFactory.forNodeIcon(node, obj);
				// Icon size is scaled by the node's expand byte, e.g. a 32 px icon with expand 2
				// gives 64, with expand -2 gives 16.
				int width = getScaled(img.getWidth(), node.getIconExpand());
				int height = getScaled(img.getHeight(), node.getIconExpand());
				Element statusShape = parts.get("status").getElement();
				StatusFrameShape.of(statusShape).updateFrameSize(statusShape, width, height);
				StatusFrameShape.of(statusShape).setStatus(statusShape, StatusDecorator.getBriefStatus(obj, node.getBeanType()));
				parts.get("clickPane").onIt(setSize(width, height));
				parts.get("object").onIt(setSize(width, height)).attrNS("http://www.w3.org/1999/xlink", "xlink:href", img.getUri());
				// Disused objects keep their elements but are hidden unless the synoptic is set to
				// show disused items; the click pane is hidden too so it takes no clicks.
				if (obj != null && obj.isDisused() && !elements.showDisused) {
					parts.get("nodeGroup").attr("visibility", "hidden");
					parts.get("clickPane").attr("visibility", "hidden");
				}
				break;
			}
			case SynopticBean.Node.TYPE_LINK:
			case SynopticBean.Node.TYPE_COMMAND:
			case SynopticBean.Node.TYPE_ACTION:
			case SynopticBean.Node.TYPE_COMMAND_SEQUENCE:
			case SynopticBean.Node.TYPE_COMMAND_ARGS: {
				parts = nodeFactory.createSkeleton(node);
				// Command-like nodes have no bound object, so the icon is chosen with a null
				// descriptor and no status colour is set; only the frame size follows the icon.
				Img img = imgFactory.forNodeIcon(node, null);
				int width = getScaled(img.getWidth(), node.getIconExpand());
				int height = getScaled(img.getHeight(), node.getIconExpand());
				SvgXmlElement statusShape = parts.get("status");
				SvgXmlElement generic = parts.get("generic");
				SvgXmlElement clickPane = parts.get("clickPane");
				StatusFrameShape.of(statusShape.getElement()).updateFrameSize(statusShape.getElement(), width, height);
				clickPane.onIt(setSize(width, height));
				generic.onIt(setSize(width, height)).attrNS("http://www.w3.org/1999/xlink", "xlink:href", img.getUri());
				if (SynNodeUtils.isPointerCursor(node)) {
					Stream.of(statusShape, generic, clickPane).forEach(e -> e.attr("cursor", "pointer"));
				}
				break;
			}
			case SynopticBean.Node.TYPE_LABEL:
			case SynopticBean.Node.TYPE_LABEL_PLUS: {
				ParsedLabel label = new ParsedLabel(node);
				if (label.isInvisibleDead()) {
					// An empty or zero-sized label creates no skeleton, so parts stays null and
					// nothing is added for this node.
					break;
				}
				parts = nodeFactory.createSkeleton(node);
				label.setLabelBox(parts.get("labelBox"));
				label.setTextLabel(parts.get("label"));
				break;
			}
			case SynopticBean.Node.TYPE_WSM_ZONE_COUNTER: {
				ParsedLabel label = new ParsedLabel(node);
				if (label.isInvisibleDead()) {
					break;
				}
				ControllableDescriptor obj = getControllable(node);
				parts = nodeFactory.createSkeleton(node);
				Element statusShape = parts.get("status").getElement();
				// The status frame is sized to the counter's text layout rather than to an icon.
				StatusFrameShape.of(statusShape).updateFrameSize(statusShape, label.getWidth(), label.getHeight());
				StatusFrameShape.of(statusShape).setStatus(statusShape, StatusDecorator.getBriefStatus(obj, node.getBeanType()));
				label.setLabelBox(parts.get("labelBox"));
				label.setTextLabel(parts.get("label"));
				if (obj != null && obj.isDisused() && !elements.showDisused) {
					parts.get("nodeGroup").attr("visibility", "hidden");
					parts.get("clickPane").attr("visibility", "hidden");
				}
				break;
			}
			case SynopticBean.Node.TYPE_IMAGE: {
				parts = nodeFactory.createSkeleton(node);
				Img img = imgFactory.forNodeIcon(node, null);
				// Image nodes are not scaled by the expand byte; a stored legacy size, when
				// present, replaces the icon's own size.
				int width = img.getWidth();
				int height = img.getHeight();
				Dimension legacySize = SynNodeUtils.getImageSizeLegacy(node);
				if (legacySize != null) {
					width = legacySize.width;
					height = legacySize.height;
				}
				parts.get("clickPane").onIt(setSize(width, height));
				parts.get("generic").onIt(setSize(width, height)).attrNS("http://www.w3.org/1999/xlink", "xlink:href", img.getUri());
				break;
			}
			default:
				break;
			}
			// Parts stay null for a skipped label and for any node type not handled above.
			if (parts != null) {
				root.add(parts.get("nodeGroup"));
			}
		}

		logger.debug(elements.content.getTag() + ": SVG conversion finished.");
	}

	private Consumer<SvgXmlElement> setSize(int width, int height) {
		return elm -> elm.attr("width", width).attr("height", height);
	}

	/**
	 * Returns a lazy view that walks synNodes twice, first taking only links and then everything
	 * else, each group in its first order.
	 */
	private Iterable<SynopticBean.Node> withLinksFirst(Iterable<SynopticBean.Node> synNodes) {
		Predicate<SynopticBean.Node> isLink = new Predicate<SynopticBean.Node>() {
			@Override
			public boolean apply(SynopticBean.Node node) {
				return node.getType() == SynopticBean.Node.TYPE_LINK;
			}
		};
		return Iterables.concat(Iterables.filter(synNodes, isLink), Iterables.filter(synNodes, Predicates.not(isLink)));
	}

	/**
	 * Bean type 126 is looked up in the summaries map, other controllable bean types in the
	 * objects map; any other node gets null, which the callers treat as having no status object.
	 */
	private ControllableDescriptor getControllable(SynopticBean.Node synNode) {
		if (synNode.getBeanType() == 126) {
			return elements.summaries.get(synNode.getBeanId());
		}
        else if (BeanUtils.isControllable(synNode.getBeanType())) {
			return elements.objects.get(synNode.getBeanId());
		}
		return null;
	}

	/**
	 * Positive values multiply and negative values divide by their magnitude, e.g. 30 with -3
	 * gives 10; zero leaves the value as is and integer division drops any remainder.
	 */
	private static int getScaled(int value, byte scalePercent) {
		if (scalePercent > 0) {
			return value * scalePercent;
		}
		if (scalePercent < 0) {
			return value / -scalePercent;
		}
		return value;
	}

	/**
	 * Reads the blob fields in a fixed order, so each read must match the stored layout or every
	 * later field shifts. Common part: length-prefixed text, font size, bold, italic, a synoptic
	 * id for LABEL_PLUS only, then text, background and border colours and border thickness.
	 */
	private static final class ParsedLabel {

		private final String text;
		private final String fontFamily;
		private final String color;
		private final String borderColor;
		private final String background;
		private final int borderThickness;
		private final int fontSize;
		private final int synopticId;
		private final boolean bold;
		private final boolean italic;
		private final boolean backgroundTransparent;

		private final TextLabelLayout layout;

		public ParsedLabel(SynopticBean.Node synNode) {
			checkNodeType(synNode);

			ByteStore data = new ByteStore(synNode.getBlob());
			text = data.getString(data.getInt());
			fontSize = data.getInt();
			bold = data.getBoolean();
			italic = data.getBoolean();
			if (synNode.getType() == SynopticBean.Node.TYPE_LABEL_PLUS) {
				synopticId = data.getInt();
			}
			else {
				synopticId = 0;
			}

			color = hexFromRgb(data.getInt());
			background = hexFromRgb(data.getInt());
			borderColor = hexFromRgb(data.getInt());
			// A negative stored thickness is clamped to 0, which also counts as no border in
			// hasBox.
			borderThickness = Math.max(data.getInt(), 0);

			if (synNode.getType() == SynopticBean.Node.TYPE_LABEL_PLUS) {
				// skip unused fields
				data.getInt();
				data.getInt();
				data.getInt();
				data.getInt();
				data.getInt();
				String fontName = data.getString(data.getInt());
				fontFamily = StringUtils.isEmptyString(fontName) ? Font.DIALOG : fontName;
				// The two trailing ints and the two booleans are optional, so each read is guarded
				// by hasAvailable; blobs that end early get an opaque background.
				if (data.hasAvailable()) {
					data.getInt();
					data.getInt();
				}
				if (data.hasAvailable()) {
					backgroundTransparent = data.getBoolean();
					@SuppressWarnings("unused")
					boolean backgroundOutlined = data.getBoolean();
				}
				else {
					backgroundTransparent = false;
				}
			}
			else if (synNode.getType() == SynopticBean.Node.TYPE_WSM_ZONE_COUNTER) {
				if (data.hasAvailable()) {
					backgroundTransparent = data.getBoolean();
				}
				else {
					backgroundTransparent = false;
				}
				// The font name needs at least its 4-byte length prefix, so fewer remaining bytes
				// fall back to the Dialog font.
				if (data.available() >= 4) {
					String fontName = data.getString(data.getInt());
					fontFamily = StringUtils.isEmptyString(fontName) ? Font.DIALOG : fontName;
				}
				else {
					// too few bytes left for a font name
					fontFamily = Font.DIALOG;
				}
			}
			else {
				fontFamily = Font.DIALOG;
				backgroundTransparent = false;
			}

			// The layout is built from the decoded text and font; its width and height drive both
			// isInvisibleDead and the counter's frame size.
			layout = TextLabelLayout.fromData(text, fontFamily, fontSize, bold, italic, borderThickness);
		}

		public boolean isInvisibleDead() {
			// True when the text is empty or the layout has no area; the caller then draws nothing
			// for the node.
			return layout.getHeight() <= 0 || layout.getWidth() <= 0 || StringUtils.isEmptyString(text);
		}

		private static void checkNodeType(SynopticBean.Node synNode) {
			switch (synNode.getType()) {
			case SynopticBean.Node.TYPE_LABEL:
			case SynopticBean.Node.TYPE_LABEL_PLUS:
			case SynopticBean.Node.TYPE_WSM_ZONE_COUNTER:
				break;
			default:
				throw new IllegalArgumentException("Invalid node type: " + synNode.typeToString());
			}
		}

		/**
		 * A box is shown when there is a border or an opaque background; a transparent, borderless
		 * label shows only its text.
		 */
		private boolean hasBox() {
			return borderThickness > 0 || !backgroundTransparent;
		}

		public void setLabelBox(SvgXmlElement svgElm) {
			layout.setBoxGeometry((SVGRectElement) svgElm.getElement());
			svgElm.attr("stroke-width", borderThickness);
			svgElm.attr("stroke", borderColor);
			svgElm.attr("fill", background);
			svgElm.attr("fill-opacity", backgroundTransparent ? 0f : 1f);
			if (synopticId != 0) {
				svgElm.attr("cursor", "pointer");
			}
			// With pointer-events set to visible, a box with zero fill-opacity still takes clicks,
			// but a box hidden below does not.
			svgElm.attr("pointer-events", "visible");
			if (hasBox()) {
				svgElm.removeAttr("visibility");
			}
			else {
				svgElm.attr("visibility", "hidden");
			}
		}

		public void setTextLabel(SvgXmlElement svgElm) {
			svgElm.text(text);
			layout.setTextGeometry((SVGTextElement) svgElm.getElement());
			svgElm.attr("font-family", fontFamily);
			// Font size is written in points, so fontSize 12 becomes "12pt".
			svgElm.attr("font-size", String.valueOf(fontSize) + "pt");
			svgElm.attr("fill", color);
			if (italic) {
				svgElm.attr("font-style", "italic");
			}
			if (bold) {
				svgElm.attr("font-weight", "bold");
			}
			if (synopticId != 0) {
				svgElm.attr("cursor", "pointer");
			}
		}

		/**
		 * Fills the seven chars from the right: index 6 gets toHex of the untouched value, then
		 * each step shifts four more bits, so index 1 gets it after a 20-bit shift and the top
		 * byte is never shifted into place, giving "#" plus six digits.
		 */
		private String hexFromRgb(int argb) {
			char[] buffer = new char[1 + 3 * 2];
			buffer[0] = '#';
			for (int i = buffer.length - 1; i > 0; --i) {
				buffer[i] = CoreUtils.toHex(argb);
				argb >>>= 4;
			}
			return new String(buffer);
		}

		public int getWidth() {
			return layout.getWidth();
		}

		public int getHeight() {
			return layout.getHeight();
		}

		@Override
		public String toString() {
			StringBuilder buffer = new StringBuilder();
			buffer.append('"').append(text).append('"').append('[');
			buffer.append("font=[").append(fontFamily).append(' ').append(fontSize);
			buffer.append(bold ? " bold" : "").append(italic ? " italic" : "");
			buffer.append(",color=").append(color);
			buffer.append(",background=").append(background).append(",backgroundTransparent=").append(backgroundTransparent);
			buffer.append(",border=[").append("color=").append(borderColor).append(",thickness=").append(borderThickness).append(']');
			buffer.append(",synopticId=").append(synopticId).append(']');
			return buffer.toString();
		}
	}

}
