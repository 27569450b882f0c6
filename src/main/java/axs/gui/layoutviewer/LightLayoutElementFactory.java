package axs.gui.layoutviewer;

import axs.gui.layout.common.node.BarcodeElementLabel;
import axs.gui.layout.common.node.IconElementLabel;
import axs.gui.layout.common.node.LayoutElement;
import axs.gui.layout.common.node.MultiLineTextElementLabel;
import axs.gui.layout.common.node.ResizeFontTextElementLabel;
import axs.gui.layout.common.node.TextElementLabel;
import axs.gui.util.BeanAccess;
import axs.wsm.beans.LayoutBean;

/**
 * A factory class for layout nodes.
 */
public class LightLayoutElementFactory {

    /**
     * Creates a new layout node.
     *
     * @param node the bean rappresention of the node
     * @param access the bean access
     * @return the layout node, or null for an unknown node type
     */
    public static LayoutElement createNode(LayoutBean.Node node,BeanAccess access) throws Exception {
        // the cases are the node type codes of LayoutBean.Node
        switch(node.getType()) {
            case 4:
            case 6:
            case 9:
                return new TextElementLabel(node,false);

            case 10:
                return new MultiLineTextElementLabel(node,false);

            case 7:
                return new IconElementLabel(node);

            // Same as type 7 but with the grey background switched off at creation.
            case 5: {
                IconElementLabel icon = new IconElementLabel(node);
                icon.setGreyBackground(false);
                return icon;
            }
            case 8:
                return new BarcodeElementLabel(node);
            case 11:
                return new ResizeFontTextElementLabel(node,false,access);
        }

        return null;
    }
}
