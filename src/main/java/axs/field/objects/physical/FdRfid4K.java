package axs.field.objects.physical;

/**
 * RFID reader with keyboard, fourth series (type 179).
 */
public class FdRfid4K extends ProximityReader {

	@Override
	public byte getObjectType() {
		// The object type code returned here differs from the model number in the class comment.
		return (byte) 9;
	}

}
