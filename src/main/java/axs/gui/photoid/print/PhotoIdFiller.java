/*
 * Fills the dynamic nodes of one layout bean: for each node listed at construction, fill builds a
 * light element, looks up its value by text reference, lets the given filler compile it and
 * marshals the element back into the node.
 */
package axs.gui.photoid.print;

import axs.gui.layout.common.node.LayoutElement;
import axs.gui.layoutviewer.LightLayoutElementFactory;
import axs.gui.photoid.mapping.PhotoIdElementFiller;
import axs.gui.util.BeanAccess;
import axs.wsm.beans.LayoutBean;
import axs.wsm.beans.LayoutBean.Node;

import java.util.ArrayList;

public class PhotoIdFiller {

	private ArrayList<Node> dynamicFields=new ArrayList<Node>();
	
	private final LayoutBean lb;
	
	private final BeanAccess beanAcess;
	
	public PhotoIdFiller(final LayoutBean lb,BeanAccess beanAcess) {
		this.lb=lb;
		this.dynamicFields=this.lb.getDynamicFields();
		this.beanAcess=beanAcess;
	}
	
	public LayoutBean fill(final PhotoIdElementFiller mappingLayout) throws Exception {
		for(final Node node : this.dynamicFields) {
			LayoutElement le = LightLayoutElementFactory.createNode(node, beanAcess);
			le.updateElement();
			final Object textValue = mappingLayout.getFieldValue(le.getTextReference());
			mappingLayout.compileNode(le, textValue);
			le.doMarshal(node);
		}
		// Returns the same bean passed to the constructor, not a copy, so its nodes are changed in
		// place.
		return this.lb;
	}
}
