package axs.object.beans;

/**
 * Bean of KReader objects.
 */
public class KReaderBean extends ReaderBean {

	static final long serialVersionUID = 83015204431354776L;

	/** Bean type of KReader objects. */
	public static final short TYPE = 88;

	/**
	 * Starts as an empty array and nothing shown replaces it, so getFunctions never returns null.
	 */
	private FunctionKey[] functions = new FunctionKey[0];
	/** Seconds allowed between two key strokes. */
	private byte strokeTimeout;

	@Override
	public short getType() {
		return TYPE;
	}

	public FunctionKey[] getFunctions() {
		return functions;
	}

	public byte getStrokeTimeout() {
		return strokeTimeout;
	}
}
