package axs.field.bridge.tmc;

/**
 * Takes the swipes a terminal sends as they happen and answers with the screen of the result:
 * the local control, or the external server's when it is enabled.
 */
class RealTimeSwipeParser extends XmlSwipeParser {

	/**
	 * All of the handling comes from XmlSwipeParser.
	 */
	RealTimeSwipeParser(Trax trax, ITransactionManager handler) {
		super(trax, handler);
	}
}
