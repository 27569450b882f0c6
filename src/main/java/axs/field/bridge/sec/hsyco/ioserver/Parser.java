package axs.field.bridge.sec.hsyco.ioserver;

/**
 * A variable name split in its parts: object type ("zone"), property (the object number or
 * numbered property, "12"), expected rest ("alarm").
 */
public class Parser {

	public final String objectType;

	public final String property;

	public final String expected;

	public Parser(String objectType, String property, String expected) {
		// Nulls become empty strings, so fields can be compared with equals directly; an unparsed
		// type never equals a type name.
		this.objectType = objectType == null ? "" : objectType;
		this.property = property == null ? "" : property;
		this.expected = expected == null ? "" : expected;
	}

	@Override
	public String toString() {
		return "Parser[" + objectType + "," + property + "," + expected + "]";
	}
}
