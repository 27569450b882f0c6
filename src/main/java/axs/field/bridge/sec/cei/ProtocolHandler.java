package axs.field.bridge.sec.cei;

/**
 * A device a CEI stack is built for: the addresses and the protocol type of its link.
 */
public interface ProtocolHandler {

	/** Our identity on the CEI link (supervision centre, CSC). */
	int getCeiAddressCSC();

	/** The identity of the panel (CA). */
	int getCeiAddressCA();

	/** True when the link follows protocol type A (strict alternation, we poll). */
	boolean isTypeA();
}
