package axs.field.objects.physical;

/**
 * Field keypad (type 35): a reader whose reads are codes typed on its keys.
 */
public class Keyboard extends MagneticReader {

	@Override
	public byte getObjectType() {
		// The object type this class reports, overriding the inherited one.
		return (byte) 3;
	}

}
