package axs.field.objects.physical;

/**
 * RFID reader, fifth series (type 204).
 */
public class FdRfid5 extends ProximityReader {

	@Override
	public byte getObjectType() {
		// The object type code returned here differs from the model number in the class comment.
		return (byte) 10;
	}

}
