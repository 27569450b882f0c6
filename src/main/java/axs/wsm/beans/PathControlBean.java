package axs.wsm.beans;

/**
 * A path control: the order in which a user must pass the gates of a path.
 */
public class PathControlBean extends ExtCoreBean {

	/**
	 * Kept fixed so earlier serialized path controls still deserialize after edits.
	 */
	static final long serialVersionUID = -63395409698863480L;

	public PathControlBean() {
		super();
	}

	@Override
	public short getType() {
		return 219;
	}
}
