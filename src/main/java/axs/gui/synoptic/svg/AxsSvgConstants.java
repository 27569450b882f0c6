/*
 * Names shared by the synoptic SVG code: a custom namespace, paired element and attribute names,
 * and the values that classify drawn nodes.
 */
package axs.gui.synoptic.svg;

public interface AxsSvgConstants {
    String AXS_NAMESPACE_URI = "http://www.vendor.example/namespace";

    String TEST_GRADIENT_ID = "axs-test-gradient";

    /**
     * Each pair gives the bare local name, with the L_ prefix, and the same name qualified with
     * axs:, such as nodeIndex and axs:nodeIndex; keep both in step when renaming.
     */
    String L_NODE_DATA_TAG = "nodeData";
    String NODE_DATA_TAG = "axs:nodeData";

    String L_ELEMENT_ATTR = "element";
    String ELEMENT_ATTR = "axs:element";

    String L_NODE_INDEX_ATTR = "nodeIndex";
    String NODE_INDEX_ATTR = "axs:nodeIndex";

    String L_COUNTER_ATTR = "counter";
    String COUNTER_ATTR = "axs:counter";

    String L_TEXT_ASCENT_ATTR = "textAscent";
    String TEXT_ASCENT_ATTR = "axs:textAscent";

    String L_TEXT_DESCENT_ATTR = "textDescent";
    String TEXT_DESCENT_ATTR = "axs:textDescent";

    String L_HIDE_NORMAL_ATTR = "hideNormal";
    String HIDE_NORMAL_ATTR = "axs:hideNormal";

    String L_HIDE_STATUS_ATTR = "hideStatus";
    String HIDE_STATUS_ATTR = "axs:hideStatus";

    String L_SNAP_GRID_ATTR = "snapGrid";
    String SNAP_GRID_ATTR = "axs:snapGrid";

    String L_SNAP_SIZE_ATTR = "snapSize";
    String SNAP_SIZE_ATTR = "axs:snapSize";

    /**
     * Type values for node kinds; TYPE_SNAP_GRID has the same text as L_SNAP_GRID_ATTR, so the two
     * cannot be told apart by the string alone.
     */
    String TYPE_VIEWPORT = "viewport";
    String TYPE_WHITEBOARD = "whiteboard";
    String TYPE_BACKGROUND = "background";
    String TYPE_LABEL = "label";
    String TYPE_LABEL_BOX = "labelBox";
    String TYPE_OBJECT = "object";
    String TYPE_STATUS = "status";
    String TYPE_BLINKABLE = "blinkable";
    String TYPE_GENERIC_ICON = "generic";
    String TYPE_TOOLTIP = "tooltip";
    String TYPE_NODE_GROUP = "nodeGroup";
    String TYPE_CLICK_PANE = "clickPane";
    String TYPE_SNAP_GRID = "snapGrid";
    String TYPE_SHAPE = "shape";
}
