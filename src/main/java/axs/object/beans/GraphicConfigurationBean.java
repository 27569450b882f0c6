/*
 * Attaches a graphic typology and configuration to the core bean fields. No marshal or getBeanSize
 * override is given, so neither goes through the byte store, and both are null until set.
 */
package axs.object.beans;

import axs.db.types.xpoint.XPointConfig;
import axs.db.types.xpoint.XPointTypology;

/**
 * Bean of Graphic Configuration objects.
 */
public class GraphicConfigurationBean extends CoreBean {

	static final long serialVersionUID = 874222045540915386L;

	/** Bean type of Graphic Configuration objects. */
	public static final short TYPE = 129;

	private XPointTypology typology;
	private XPointConfig settings;

	@Override
	public short getType() {
		return TYPE;
	}

	public XPointTypology getTypology() {
		return typology;
	}

	public void setTypology(XPointTypology typology) {
		this.typology = typology;
	}

	public XPointConfig getSettings() {
		return settings;
	}

	public void setSettings(XPointConfig settings) {
		this.settings = settings;
	}
}
