/*
 * Builds the SVG element skeleton for one synoptic node and returns its parts keyed by role.
 * createSkeleton picks a layout from the node's type code. Each layout creates a group translated
 * to the node position, then appends children in drawing order, so later children paint over
 * earlier ones. setNodeData tags every element with the node index and a role name, and that role
 * becomes the map key. The shared settings control the status frame's shape, size, colours and
 * hiding markers. replaceStatusFrame swaps an existing frame for another shape and carries its
 * geometry and styling over.
 */
package axs.gui.synoptic.svg;

import axs.gui.image.SvgColor;
import axs.gui.util.BeanAccess;
import axs.wsm.beans.SynopticBean;
import axs.wsm.beans.SynopticBean.Node;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Objects;
import java.util.function.Consumer;

import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGDocument;
import org.w3c.dom.svg.SVGRectElement;
import org.w3c.dom.svg.SVGTextElement;

/**
 * Synoptic SVG nodes factory.
 */
public class SvgNodeFactory
{
  private final SvgSettings settings;
  private final SvgXmlElement svgXml;
  private final Img placeholderImg;
  
  private final int iconSize = 24;
  private final int fontSize = 16;
  private final int shapeSize = 50;
  private final String fontFamily = "SansSerif";
  /**
   * Resource text used twice: to measure labelLayout and as the initial content of every label
   * skeleton.
   */
  private final String labelText;
  private final int borderThickness = 1;
  private final String textColor = "#000000";
  private final String borderColor = "#000000";
  private final String textBackground = "#FFFFFF";
  private final TextLabelLayout labelLayout;
  private final TextLabelLayout counterLayout;
  
  /**
   * @param settings Synoptic settings.
   * @param document SVG document under construction.
   * @param bean Bean access.
   * @param imgFactory Image factory.
   */
  public SvgNodeFactory(SvgSettings settings, SVGDocument document, BeanAccess bean,
    ImgFactory imgFactory)
  {
    this.settings = Objects.requireNonNull(settings);
    this.svgXml = new SvgXmlElement(document);
    // Every image element starts with this placeholder as its href, whatever the node type.
    this.placeholderImg = imgFactory.getPlaceholderImg();
    this.labelText = bean.getResources().getString("label.labelEditor.text");
    this.labelLayout = TextLabelLayout.fromData(labelText, fontFamily, fontSize, false, false,
      borderThickness);
    // The counter layout is measured for the single character "0", which is also the text that new
    // counter skeletons show.
    this.counterLayout = TextLabelLayout.fromData("0", fontFamily, fontSize, false, false,
      borderThickness);
  }

  /**
   * Creates new skeleton for a synoptic node.
   * 
   * @param node Synoptic node.
   * @return Map with node elements keyed by their "axs:element" data attributes.
   */
  public ImmutableMap<String/*axs:element*/, SvgXmlElement> createSkeleton(Node node)
  {
    // Maps.uniqueIndex throws IllegalArgumentException on a duplicate key. Each layout tags
    // distinct roles, for example nodeGroup, tooltip, status, blinkable, clickPane and object for
    // device nodes. The map keeps list order. The value is read by the local name "element",
    // although it was written under the qualified name "axs:element".
    return Maps.uniqueIndex(createSkeletonImpl(node),
      n -> n.getAttrNS("http://www.vendor.example/namespace", "element"));
  }
  
  /**
   * Several type codes share a layout: node and summary use the object layout; link, command,
   * action, command sequence and command args use the icon layout; label and label plus use the
   * text layout. Any other code throws.
   */
  private ImmutableList<SvgXmlElement> createSkeletonImpl(Node node)
  {
    // node type codes of SynopticBean.Node
    switch(node.getType())
    {
    case Node.TYPE_NODE:
      return newObjectSkeleton(node);
    case Node.TYPE_LINK:
      return newIconSkeleton(node);
    case Node.TYPE_COMMAND:
      return newIconSkeleton(node);
    case Node.TYPE_LABEL:
      return newTextSkeleton(node);
    case Node.TYPE_ACTION:
      return newIconSkeleton(node);
    case Node.TYPE_SUMMARY:
      return newObjectSkeleton(node);
    case Node.TYPE_COMMAND_SEQUENCE:
      return newIconSkeleton(node);
    case Node.TYPE_LABEL_PLUS:
      return newTextSkeleton(node);
    case Node.TYPE_WSM_ZONE_COUNTER:
      return newCounterSkeleton(node);
    case Node.TYPE_COMMAND_ARGS:
      return newIconSkeleton(node);
    case Node.TYPE_IMAGE:
      return newImageSkeleton(node);
    case Node.TYPE_RECTANGLE:
      return newRectangleSkeleton(node);
    case Node.TYPE_LINE:
      return newLineSkeleton(node);
    }
    throw new IllegalArgumentException("Unknown node type: "
      + node.typeToString() + "[" + node.getBeanType() + "]");
  }
  
  // for device nodes with always present status frame and blinkable image
  private ImmutableList<SvgXmlElement> newObjectSkeleton(Node node)
  {
    // status frame (rectangle or circle)
    // blinkable group with click pane and image
    
    // important: order of elements is important ! (because all elements overlap)

    SvgXmlElement nodeGroup;
    SvgXmlElement innerGroup;
    // Java evaluates the arguments left to right, so nodeGroup and innerGroup are assigned before
    // later arguments append to them. newChild appends, so the order of the arguments is also the
    // paint order: frame, then click pane, then image on top.
    return ImmutableList.of(
      nodeGroup = newNodeGroup(node),
      newTooltip(nodeGroup, node),
      newStatusFrame(nodeGroup, node, iconSize, iconSize, true),
      innerGroup = nodeGroup.newChild("g", c -> c
        .attr("pointer-events", "none")
        .onIt(setNodeData(node, "blinkable"))),
      newClickPane(innerGroup, node, iconSize, iconSize),
      newImage(innerGroup, node, "object", iconSize, iconSize));
  }

  // for icon nodes
  private ImmutableList<SvgXmlElement> newIconSkeleton(SynopticBean.Node node)
  {
    SvgXmlElement nodeGroup;
    // Passing false as hidable means the frame stays hidden unless settings enable decoration of
    // non-status items.
    return ImmutableList.of(
      nodeGroup = newNodeGroup(node),
      newTooltip(nodeGroup, node),
      newStatusFrame(nodeGroup, node, iconSize, iconSize, false),
      newClickPane(nodeGroup, node, iconSize, iconSize),
      newImage(nodeGroup, node, "generic", iconSize, iconSize));
  }
  
  // for images
  private ImmutableList<SvgXmlElement> newImageSkeleton(Node node)
  {
    SvgXmlElement nodeGroup;
    // Images get no status frame, only a click pane and the image itself.
    return ImmutableList.of(
      nodeGroup = newNodeGroup(node),
      newTooltip(nodeGroup, node),
      newClickPane(nodeGroup, node, iconSize, iconSize),
      newImage(nodeGroup, node, "generic", iconSize, iconSize));
  }

  // for text labels
  private ImmutableList<SvgXmlElement> newTextSkeleton(Node node)
  {
    SvgXmlElement nodeGroup;
    // The box is appended before the text, so the text is drawn over its background.
    return ImmutableList.of(
      nodeGroup = newNodeGroup(node),
      newTooltip(nodeGroup, node),
      newTextBox(nodeGroup, node, labelLayout),
      newText(nodeGroup, node, labelLayout).text(labelText));
  }
  
  private ImmutableList<SvgXmlElement> newCounterSkeleton(Node node)
  {
    // status frame (rectangle or circle)
    // textbox
    // value text

    // important: order of elements is important ! (because all elements overlap)

    SvgXmlElement nodeGroup;
    SvgXmlElement innerGroup;
    // Marks the frame, inner group, box and text with axs:counter="y"; the outer group and the
    // tooltip stay unmarked.
    Consumer<SvgXmlElement> setY = element -> element.attrNS("http://www.vendor.example/namespace",
      "axs:counter", "y");
    return ImmutableList.of(
      nodeGroup = newNodeGroup(node),
      newTooltip(nodeGroup, node),
      newStatusFrame(nodeGroup, node, counterLayout.getWidth(), counterLayout.getHeight(), true)
        .onIt(setY),
      innerGroup = nodeGroup.newChild("g", c -> c
        .attr("pointer-events", "none")
        .onIt(setNodeData(node, "blinkable"))
        .onIt(setY)),
      newTextBox(innerGroup, node, counterLayout).onIt(setY),
      newText(innerGroup, node, counterLayout).text("0").onIt(setY));
  }

  private ImmutableList<SvgXmlElement> newRectangleSkeleton(Node node)
  {
    SvgXmlElement nodeGroup;
    return ImmutableList.of(
      nodeGroup = newNodeGroup(node),
      newRectangle(nodeGroup, node));
  }
  
  private ImmutableList<SvgXmlElement> newLineSkeleton(Node node)
  {
    SvgXmlElement nodeGroup;
    // The transform is removed because newLine places the line in absolute node coordinates. For a
    // node at (100,40) the line runs from (100,40) to (150,40). A kept translate(100,40) would
    // move it to (200,80).
    return ImmutableList.of(
      nodeGroup = newNodeGroup(node)
        .removeAttr("transform"),
      newLine(nodeGroup, node));
  }

  private SvgXmlElement newNodeGroup(Node node)
  {
    // pointer-events "none" is inherited by the children, so only children that set their own
    // value (frame, click pane, box, text, shapes) receive mouse events. A node at (10,20) yields
    // "translate(10,20)", so children use coordinates relative to the node.
    return svgXml
      .create("g")
      .onIt(setNodeData(node, "nodeGroup"))
      .attr("pointer-events", "none")
      .attr("transform", "translate(" + node.getX() + "," + node.getY() + ")");
  }
  
  // SVG title goes right into <g> element
  private SvgXmlElement newTooltip(SvgXmlElement nodeGroup, Node node)
  {
    // The title starts empty and is found afterwards through its "tooltip" role.
    return nodeGroup.newChild("title", title -> title
      .text("")
      .onIt(setNodeData(node, "tooltip")));
  }
  
  private SvgXmlElement newStatusFrame(SvgXmlElement nodeGroup, Node node, int width, int height,
    boolean hidable)
  {
    // The tag name comes from the configured shape, so the same call produces either a rect or a
    // circle frame.
    return nodeGroup.newChild(settings.statusShape.getSvgTagName(),
      setNodeData(node, "status")
        .andThen(frame -> 
        {
          // The margin depends on the node type; zone counters use their own counter margin.
          settings.statusShape.setFrameSize(frame.getElement(), width, height,
            settings.getMargin(node.getType()));
            
          frame.attr("fill", SvgColor.WHITE.getRgbCss2());
          frame.attr("fill-opacity", settings.statusFillOpacity);
          frame.attr("stroke", settings.statusBorderColor);
          frame.attr("stroke-opacity", settings.statusBorderOpacity);
          frame.attr("stroke-width", settings.statusBorderThickness);
          
          // The hideNormal marker is added only for types whose normal status is configured as
          // hidden.
          if(settings.isNormalStatusHidden(node.getType()))
            frame.attrNS("http://www.vendor.example/namespace", "axs:hideNormal", "y");

          // allow mouse events
          frame.attr("pointer-events", "visible");

          // frames of non-status items are hidden unless decoration is enabled
          if(!hidable && !settings.decorateNonStatusItems)
          {
            frame.attr("visibility", "hidden");
            frame.attrNS("http://www.vendor.example/namespace", "axs:hideStatus", "y");
          }
          else
          {
            frame.removeAttr("visibility");
          }
        }));
  }
  
  /**
   * Requires the old frame to be attached to a parent. The new shape is inserted directly after
   * it, so paint order is kept. Size, margin, colours, markers, visibility and pointer-events are
   * copied over, and the old frame is then detached. Returns the new frame.
   */
  public SvgXmlElement replaceStatusFrame(SvgXmlElement frame, StatusFrameShape newShape, Node node)
  {
    SvgXmlElement ret = frame.newNextSibling(newShape.getSvgTagName(),
      setNodeData(node, "status")
        .andThen(n -> 
        {
          Element frameElt = frame.getElement();
          // The old geometry is read through the shape detected from the old element, since its
          // attributes depend on whether it is a rect or a circle.
          StatusFrameShape shape = StatusFrameShape.of(frameElt);
          newShape.setFrameSize(n.getElement(), shape.getWidth(frameElt), shape.getHeight(frameElt),
            shape.getMargin(frameElt));
          
          n.attr("fill", frame.getAttr("fill"));
          n.attr("fill-opacity", frame.getAttr("fill-opacity"));
          n.attr("stroke", frame.getAttr("stroke"));
          n.attr("stroke-opacity", frame.getAttr("stroke-opacity"));
          n.attr("stroke-width", frame.getAttr("stroke-width"));
          
          String hideNormal = frame.getAttrNS("http://www.vendor.example/namespace", "hideNormal");
          // getAttrNS returns "" when the attribute is absent, so the markers are copied only when
          // the old frame had them.
          if(!hideNormal.isEmpty())
            n.attrNS("http://www.vendor.example/namespace", "axs:hideNormal", hideNormal);
          
          String hideStatus = frame.getAttrNS("http://www.vendor.example/namespace", "hideStatus");
          if(!hideStatus.isEmpty())
            n.attrNS("http://www.vendor.example/namespace", "axs:hideStatus", hideStatus);
          
          if("hidden".equals(frame.getAttr("visibility")))
            n.attr("visibility", "hidden");
          else
            n.removeAttr("visibility");
         
          // keep mouse event handling of the replaced frame
          n.attr("pointer-events", frame.getAttr("pointer-events"));
        }));
    // Detaching must come after newNextSibling, because that call needs the old frame's parent and
    // next sibling to position the new element.
    frame.detachParent();
    return ret;
  }

  // transparent pane for mouse click event handling
  private SvgXmlElement newClickPane(SvgXmlElement nodeGroup, Node node, int width, int height)
  {
    // With fill and stroke "none" the pane is invisible. pointer-events "visible" still makes its
    // whole area receive clicks, regardless of fill.
    return nodeGroup.newChild("rect", r -> r
      .attr("width", width)
      .attr("height", height)
      .attr("fill", "none")
      .attr("stroke", "none")
      // allow mouse events
      .attr("pointer-events", "visible")
      .onIt(setNodeData(node, "clickPane")));
  }

  // image element initially showing the placeholder image
  private SvgXmlElement newImage(SvgXmlElement nodeGroup, Node node, String type, int width,
    int height)
  {
    // "xMidYMid meet" scales the image to fit inside the box while keeping its aspect ratio,
    // centred. The role is the caller's type ("object" or "generic").
    return nodeGroup.newChild("image", img -> img
      .attr("width", width)
      .attr("height", height)
      .attr("preserveAspectRatio", "xMidYMid meet")
      // no mouse events on the image itself
      .attr("pointer-events", "none")
      .attrNS("http://www.w3.org/1999/xlink", "xlink:href", placeholderImg.getUri())
      .onIt(setNodeData(node, type)));
  }
  
  private SvgXmlElement newTextBox(SvgXmlElement nodeGroup, Node node, TextLabelLayout layout)
  {
    // Position and size come from the layout's measured box, so the border encloses the measured
    // text.
    return nodeGroup.newChild("rect", box -> box
      .onIt(b -> layout.setBoxGeometry((SVGRectElement)b.getElement()))
      .attr("stroke", borderColor)
      .attr("stroke-width", borderThickness)
      .attr("fill", textBackground)
      // allow mouse events
      .attr("pointer-events", "all")
      .onIt(setNodeData(node, "labelBox")));
  }
  
  private SvgXmlElement newText(SvgXmlElement nodeGroup, Node node, TextLabelLayout layout)
  {
    // The font size is written in points, for example "16pt", matching the values the layouts were
    // measured with.
    return nodeGroup.newChild("text", svgText -> svgText
      .onIt(t -> layout.setTextGeometry((SVGTextElement)t.getElement()))
      .attr("font-family", fontFamily)
      .attr("font-size", "" + fontSize + "pt")
      .attr("fill", textColor)
      // default mouse cursor over the text
      .attr("cursor", "default")
      // allow mouse events
      .attr("pointer-events", "all")
      .onIt(setNodeData(node, "label")));
  }
  
  private Consumer<SvgXmlElement> setNodeData(Node node, String elementType)
  {
    // Returns a reusable consumer, so one call site can tag several elements with the same node
    // index and different roles.
    return p -> p
      .attrNS("http://www.vendor.example/namespace", "axs:nodeIndex", node.getNodeIndex())
      .attrNS("http://www.vendor.example/namespace", "axs:element", elementType);
  }
  
  private SvgXmlElement newRectangle(SvgXmlElement nodeGroup, Node node)
  {
    // A fixed 50x50 white rectangle with a black 1-unit border, placed at the group origin.
    return nodeGroup.newChild("rect", r -> r
      .attr("x", 0)
      .attr("y", 0)
      .attr("width", shapeSize)
      .attr("height", shapeSize)
      .attr("rx", 0)
      .attr("ry", 0)
      .attr("fill", "#FFFFFF")
      .attr("stroke", "#000000")
      .attr("stroke-width", "1")
      .attr("pointer-events", "all")
      .onIt(setNodeData(node, "shape")));
  }

  private SvgXmlElement newLine(SvgXmlElement nodeGroup, Node node)
  {
    // A horizontal line shapeSize (50) units long, starting at the node position, with a 3-unit
    // black stroke.
    return nodeGroup.newChild("line", line -> line
      .attr("x1", node.getX())
      .attr("y1", node.getY())
      .attr("x2", node.getX() + shapeSize)
      .attr("y2", node.getY())
      .attr("stroke", "#000000")
      .attr("stroke-width", "3")
      .attr("pointer-events", "all")
      .onIt(setNodeData(node, "shape")));
  }
}
