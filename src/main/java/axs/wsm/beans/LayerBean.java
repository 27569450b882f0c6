package axs.wsm.beans;

/**
 * A layer of the plant: a level objects are organized in, below the site.
 */
public class LayerBean extends ExtCoreBean {

	static final long serialVersionUID = -4000810360014924706L;

	public LayerBean() {
		super();
	}

	@Override
	public short getType() {
		return 17;
	}
}
