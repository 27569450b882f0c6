/*
 * Descriptor whose type code comes from the graphic configuration bean constant, keeping both
 * codes equal.
 */
package axs.wsm.descriptor;

import axs.object.beans.GraphicConfigurationBean;

/**
 * Descriptor of a graphic configuration (type 129).
 */
public class GraphicConfigurationDescriptor extends Descriptor
{
	private static final long serialVersionUID = 2384466020191770391L;

	public GraphicConfigurationDescriptor()
	{
		super(GraphicConfigurationBean.TYPE);
	}
}
