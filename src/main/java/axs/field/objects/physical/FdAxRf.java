package axs.field.objects.physical;

/**
 * AX proximity reader (type 175); sends the decoding configuration of its first head with the
 * reader configuration.
 */
public class FdAxRf extends ProximityReader {

	@Override
	public byte getObjectType() {
		return (byte) 29;
	}

	/**
	 * Decoding configuration of the reader heads; the first head only by default.
	 */
	protected void sendDecodeCfg() {
		sendDecodeCfg(0);
	}

	@Override
	protected void sendConfigurationMessages() {
		// The base configuration messages go first, then the decoding configuration.
		super.sendConfigurationMessages();
		sendDecodeCfg();
	}

}
