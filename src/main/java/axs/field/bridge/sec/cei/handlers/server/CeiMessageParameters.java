package axs.field.bridge.sec.cei.handlers.server;

/**
 * The link options a CEI packet is framed with.
 */
public interface CeiMessageParameters {

	/** True when CR, LF, XON and XOFF are escaped too (stuffing type B). */
	boolean isStuffingTypeB();

	/** True for protocol type B (peers send when they have data; extended length header). */
	boolean isProtocolTypeB();
}
