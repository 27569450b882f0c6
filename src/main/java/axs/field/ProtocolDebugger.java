package axs.field;

/**
 * An object whose protocol traffic can be traced on demand.
 */
public interface ProtocolDebugger {

	/**
	 * True when the protocol traffic of this object is to be traced.
	 */
	public boolean isProtocolDebug();

}
