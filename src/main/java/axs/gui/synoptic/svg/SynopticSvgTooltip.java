package axs.gui.synoptic.svg;

import axs.gui.image.StatusDecorator;
import axs.gui.util.BeanAccess;
import axs.wsm.beans.SynopticBean;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;

/**
 * Tooltips of the nodes of a synoptic: the name of the object a node stands for and, for a
 * controllable object, its status in words.
 */
final class SynopticSvgTooltip {

	private final BeanAccess beanAccess;
	private final SynopticSvgDocument.SvgElements elements;

	SynopticSvgTooltip(BeanAccess beanAccess, SynopticSvgDocument.SvgElements elements) {
		this.beanAccess = beanAccess;
		this.elements = elements;
	}

	/** the tooltip of the node; empty when the node stands for no known object */
	String getTooltip(SynopticBean.Node node) {
		final int id = node.getBeanId();
		final short type = node.getBeanType();
		Descriptor d;
		// The bean types 126, 25 and 53 each have their own map. Every other type is looked up
		// among the objects.
		switch (type) {
			case 126:
				d = elements.getSummaries().get(id);
				break;
			case 25:
				d = elements.getActions().get(id);
				break;
			case 53:
				d = elements.getSynoptics().get(id);
				break;
			default:
				d = elements.getObjects().get(id);
		}
		if (d == null)
			return "";
		if (!(d instanceof ControllableDescriptor))
			return d.getName();
		// The bean type is passed along with the descriptor to read its brief status.
		StatusDecorator.BriefStatus status = StatusDecorator.getBriefStatus((ControllableDescriptor) d, type);
		// Without a status, the tooltip is the name alone, as for an object that is not
		// controllable.
		if (status == null)
			return d.getName();
		return d.getName() + " - " + beanAccess.getResources().getString(status.getLabel());
	}
}
