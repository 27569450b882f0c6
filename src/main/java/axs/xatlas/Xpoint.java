/*
 * A physical plant device that adds a graphic configuration, offered through a getter, to what
 * XatlasPhysicalObject holds.
 */
package axs.xatlas;

/**
 * An Xpoint device.
 */
public class Xpoint extends XatlasPhysicalObject {

	private static final long serialVersionUID = 3581508582654446846L;

	private GraphicConfiguration graphicConfiguration;

	public GraphicConfiguration getGraphicConfiguration() {
		return graphicConfiguration;
	}
}
