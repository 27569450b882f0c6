package axs.object.beans;

/**
 * Bean of Fe DF04 objects.
 */
public class FeDF04Bean extends ReaderBean {

	/**
	 * Changing this value breaks reading beans serialized with the current one.
	 */
	static final long serialVersionUID = 553360765863825335L;

	/** Bean type of Fe DF04 objects. */
	public static final short TYPE = 184;

	@Override
	public short getType() {
		return TYPE;
	}
}
