/*
 * Builds an SVG document for one synoptic in a fixed order: generateDocument indexes the content's
 * nodes by node index, loads settings, batch-reads every descriptor the nodes refer to into the
 * shared SvgElements, lets the subclass build doc in fillDocument, and finally walks the tree to
 * bind elements to nodes. Subclasses share the doc, settings and elements fields, and fillDocument
 * must set doc because the inspection step and the returned SynopticSvgDocument both use it.
 * factoryFor picks the native or legacy subclass from the content's isNativeSvg flag. The
 * updateOnNodeInspection and updateOnInspection hooks let subclasses react to tagged elements
 * during the final walk.
 */
package axs.gui.synoptic.svg;

import axs.gui.util.BeanAccess;
import axs.gui.util.TypedIdItem;
import axs.wsm.beans.SynopticBean;
import axs.wsm.beans.SynopticBean.Node;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;
import axs.wsm.descriptor.SummaryDescriptor;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

import gnu.trove.TIntHashSet;
import gnu.trove.TIntObjectHashMap;

import java.awt.Dimension;

import org.apache.batik.anim.dom.SVGDOMImplementation;
import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGDocument;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGTitleElement;

/**
 * Base class for synoptic svg document factories
 */
public abstract class SynopticSvgFactory
{
    protected final ImgFactory imgFactory;
    protected final BeanAccess beanAccess;
    protected final Logger logger = Logger.getLogger("SynopticSvg");
    private SynopticSvgTooltip tooltipFactory;
    /**
     * Rebuilt at the start of each generateDocument call and read by _Inspector to resolve
     * nodeIndex attributes; null before the first call.
     */
    private TIntObjectHashMap<Node> nodesByIndex;

    /**
     * State shared with the concrete factory classes.
     */
    protected SVGDocument doc;
    protected SvgSettings settings;
    protected SynopticSvgDocument.SvgElements elements;

    SynopticSvgFactory(SynopticBean.Content content,
        ImgFactory imgFactory, BeanAccess beanAccess,
        boolean showDisused)
    {
        this.elements = new SynopticSvgDocument.SvgElements(content, showDisused);
        this.imgFactory = Preconditions.checkNotNull(imgFactory);
        this.beanAccess = Preconditions.checkNotNull(beanAccess);
        // The tooltip factory gets the same elements instance that loadDescriptors fills later, so
        // tooltips made during inspection see the loaded descriptors.
        this.tooltipFactory = new SynopticSvgTooltip(beanAccess, elements);
    }

    public SynopticSvgDocument generateDocument()
    {
        logger.info("Generate svg document for synoptic " + elements.content.getTag());
        // A later node with a duplicate index replaces the earlier one in this map.
        nodesByIndex = new TIntObjectHashMap<>();
        for (Node nd : elements.content.getNodes())
            nodesByIndex.put(nd.getNodeIndex(), nd);

        logger.debug("Loading settings...");
        // Settings load before descriptors and fillDocument, so subclasses can read them while
        // filling.
        settings = SvgSettings.load(beanAccess);

        logger.debug("Loading objects...");
        loadDescriptors();

        // let each individual factory add its custom touch to the document
        fillDocument();

        // Inspection must follow fillDocument because it walks the finished doc, binding elements
        // to nodes, removing elements with dangling indices and filling tooltips.
        new _Inspector()
            .inspectDocTree(doc);

        logger.info("Svg document generated.");

        return new SynopticSvgDocument(elements, doc);
    }

    /**
     * Generates the initial document. After this call, {@link #doc} will be a fully
     * formed, self-contained document.
     */
    protected abstract void fillDocument();

    /**
     * Only elements tagged "tooltip" are handled here, and they must be SVGTitleElement or the
     * cast throws ClassCastException; subclasses can override to handle more values.
     */
    protected void updateOnNodeInspection(Node nd, String valueLower, Element el)
    {
        if ("tooltip".equals(valueLower))
            ((SVGTitleElement)el).setTextContent(tooltipFactory.getTooltip(nd));
    }
    protected void updateOnInspection(String valueLower, Element el)
    {
        // no custom actions here
    }

    /**
     * Gathers ids per descriptor kind from the nodes, then reads each kind in one batch call;
     * synoptics are read last because controllable and summary descriptors add their own synoptic
     * ids to that set.
     */
    private void loadDescriptors()
    {
        // collect wanted indices
        final TIntHashSet objIds = new TIntHashSet();
        final TIntHashSet sumIds = new TIntHashSet();
        final TIntHashSet utilityActionIds = new TIntHashSet();
        final TIntHashSet utilityObjectIds = new TIntHashSet();
        for (Node nd : elements.content.getNodes()) {
            switch (nd.getType()) {
            case Node.TYPE_NODE:
            case Node.TYPE_COMMAND:
            case Node.TYPE_WSM_ZONE_COUNTER:
            case Node.TYPE_COMMAND_ARGS:
                objIds.add(nd.getBeanId());
                break;
            case Node.TYPE_LINK:
                // the bean is a synoptic
                utilityObjectIds.add(nd.getBeanId());
                break;
            case Node.TYPE_ACTION:
                objIds.add(nd.getBeanId());
                // Action nodes contribute both their bean as an object and the action id stored in
                // their blob.
                utilityActionIds.add(SynNodeUtils.getActionId(nd));
                break;
            case Node.TYPE_SUMMARY:
                sumIds.add(nd.getBeanId());
                break;
            case Node.TYPE_COMMAND_SEQUENCE:
                // Can include both summaries and objects.
                for (TypedIdItem item : SynNodeUtils.getCommandSequence(nd).commands) {
                    // Items whose type equals the code used below to read summaries count as
                    // summaries; every other type is treated as a controllable object.
                    if (item.getType() == 126)
                        sumIds.add(item.getId());
                    else
                        objIds.add(item.getId());
                }
                break;
            case Node.TYPE_LABEL_PLUS:
                // A label without a target yields 0 here, which is removed before reading.
                utilityObjectIds.add(SynNodeUtils.getLabelSynopticId(nd));
                break;
            }
        }

        // controllable objects
        try {
            // Id 0 marks an unset reference, so it is removed rather than requested, and an empty
            // set skips the call entirely.
            objIds.remove(0); // remove null entries
            if (!objIds.isEmpty()) {
                for (ControllableDescriptor instr : beanAccess.readControllables(objIds.toArray())) {
                    elements.objects.put(instr.getId(), instr);
                    // Each object's own synoptic id joins the synoptic set, so linked synoptics
                    // get loaded too.
                    if (instr.getSynopticId() != 0)
                        utilityObjectIds.add(instr.getSynopticId());
                }
            }
        }
        catch (DataException ex) {
            // A failed read is logged with the requested ids and leaves this map empty, while the
            // remaining kinds are still loaded.
            logger.error("Failed to read controllable descriptors: " + objIds, ex);
        }

        // summaries (descriptor type 126)
        try {
            sumIds.remove(0); // remove null entries
            if (!sumIds.isEmpty()) {
                for (SummaryDescriptor sum : beanAccess.<SummaryDescriptor>readDescriptors((short) 126, sumIds.toArray())) {
                    elements.summaries.put(sum.getId(), sum);
                    if (sum.getSynopticId() != 0)
                        utilityObjectIds.add(sum.getSynopticId());
                }
            }
        }
        catch (DataException ex) {
            logger.error("Failed to read summaries: " + sumIds, ex);
        }

        // actions (descriptor type 25)
        try {
            utilityActionIds.remove(0); // remove null entries
            if (!utilityActionIds.isEmpty()) {
                for (Descriptor act : beanAccess.readDescriptors((short) 25, utilityActionIds.toArray()))
                    elements.actions.put(act.getId(), act);
            }
        }
        catch (DataException ex) {
            logger.error("Failed to read actions: " + utilityActionIds, ex);
        }

        // synoptics (descriptor type 53)
        try {
            utilityObjectIds.remove(0); // remove null entries
            if (!utilityObjectIds.isEmpty()) {
                for (Descriptor syn : beanAccess.readDescriptors((short) 53, utilityObjectIds.toArray()))
                    elements.synoptics.put(syn.getId(), syn);
            }
        }
        catch (DataException ex) {
            logger.error("Failed to read synoptics: " + utilityObjectIds, ex);
        }
    }

    /**
     * Builds a fresh SVG root with a defs section and a viewport group holding a white clickable
     * rect and the optional background image, sizes the root to match, and returns the viewport
     * for subclasses to add content to.
     */
    protected final SvgXmlElement createBackgroundViewport()
    {
        logger.debug(elements.content.getTag() + ": empty synoptic...");

        // document and root element
        // we set width and height to the native size of the background
        SVGDocument doc = (SVGDocument)SVGDOMImplementation.getDOMImplementation()
            .createDocument(
                SVGDOMImplementation.SVG_NAMESPACE_URI,
                "svg",
                null);

        SvgXmlElement root = new SvgXmlElement(doc);

        root.attrNS(
                "http://www.w3.org/2000/xmlns/",
                "xmlns:axs",
                "http://www.vendor.example/namespace")
            .attr("version", "1.1");

        // defs
        root.add(root.create("defs"));

        // preserveAspectRatio doesn't work when directly inside <svg>
        // adding this <g> allows the correct application of further transforms
        SvgXmlElement viewport = root.newChild("g", g -> g
            .attr("class", "svg-pan-zoom_viewport")
            .attrNS("http://www.vendor.example/namespace", "axs:element", "viewport"));

        // Starts from the white board size; a background image, when present, overrides both
        // dimensions.
        Dimension targetSize = imgFactory.getWhiteBackgroundSize();

        // identical to background image, right under it; normally invisible, but helps to deal with clicking
        // it needs to be under all other elements, or they won't be able to get mouse clicks
        SvgXmlElement wb = viewport.newChild("rect", e -> e
            .attr("x", 0).attr("y", 0)
            .attr("width", targetSize.width).attr("height", targetSize.height)
            .attr("fill", "white").attr("stroke", "none").attr("pointer-events", "all")
            .attrNS("http://www.vendor.example/namespace", "axs:element", "whiteboard"));

        // background image, if any; it won't receive mouse clicks
        Img bg = imgFactory.forDbImage(elements.content.getBackgroundId());
        // Without a background image, the white board size from imgFactory stays in effect for the
        // rect and the root.
        if (bg != null) {
            viewport.add("image", e -> e
                .attr("x", 0).attr("y", 0)
                .attr("width", bg.getWidth()).attr("height", bg.getHeight())
                .attr("pointer-events", "none")
                .attrNS("http://www.w3.org/1999/xlink", "xlink:href", bg.getUri())
                .attrNS("http://www.vendor.example/namespace", "axs:element", "background"));
            // The Dimension returned by getWhiteBackgroundSize is changed in place here.
            targetSize.width = bg.getWidth();
            targetSize.height = bg.getHeight();

            // the white board takes the size of the background image
            wb.attr("width", targetSize.width)
                .attr("height", targetSize.height);
        }

        // the root's view box and size follow the background
        root.attr("viewBox", "0 0 " + targetSize.width + " " + targetSize.height)
            .attr("width", targetSize.width + "px")
            .attr("height", targetSize.height + "px");
        // substring(4) drops the leading "0 0 ", so a viewBox of "0 0 800 600" logs "800 600".
        logger.debug(elements.content.getTag() + ": Standard size: " + root.getAttr("viewBox").substring(4));
        logger.debug(elements.content.getTag() + ": empty synoptic created.");

        return viewport;
    }

    public static SynopticSvgFactory factoryFor(
        SynopticBean.Content content,
        ImgFactory imgFactory, BeanAccess beanAccess,
        boolean showDisused)
    {
        // Native content gets NativeSynopticSvgFactory and everything else
        // LegacySynopticSvgFactory; both run this base class's generation order.
        if (content.isNativeSvg())
            return new NativeSynopticSvgFactory(content, imgFactory, beanAccess, showDisused);
        else
            return new LegacySynopticSvgFactory(content, imgFactory, beanAccess, showDisused);
    }

    private class _Inspector extends SvgInspector
    {
        @Override
        public void inspectElement(Element ele)
        {
            // A nodeIndex value that is not a decimal integer parses to null, and the element is
            // then treated as not bound to any node.
            final Integer nodeIndx = Ints.tryParse(getAxsAttribute(ele, "nodeIndex"));
            final Node nd = nodeIndx != null
                ? nodesByIndex.get(nodeIndx)
                : null;
            // An index with no matching node detaches the element from its parent and strips its
            // children, so neither it nor its subtree stays in the document.
            if (nodeIndx != null && nd == null) {
                logger.error(
                    String.format(
                        "Element refers to inexistent node index %d; element discarded.",
                        nodeIndx));
                ele.getParentNode().removeChild(ele);
                while (ele.getLastChild() != null)
                    ele.removeChild(ele.getLastChild());
                return;
            }

            // Only SVGElement instances are recorded in nodesByElement, though the hooks below
            // still run for other elements.
            if (nd != null && ele instanceof SVGElement)
                elements.nodesByElement.put((SVGElement)ele, nd);

            String valueLower = getAxsAttribute(ele, "element");
            // Node-bound elements go to the node hook; unbound ones reach updateOnInspection only
            // when they carry a non-empty element value.
            if (nd != null)
                updateOnNodeInspection(nd, valueLower, ele);
            else if (!valueLower.isEmpty())
                updateOnInspection(valueLower, ele);
        }
    }
}
