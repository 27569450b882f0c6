package axs.wsm.beans;

/**
 * A sublayer: a subdivision of a layer.
 */
public class SubLayerBean extends ExtCoreBean {

	static final long serialVersionUID = -3493494136223055608L;

	public SubLayerBean() {
		super();
	}

	@Override
	public short getType() {
		// Bean type code of sublayers; it must stay unique.
		return 106;
	}
}
