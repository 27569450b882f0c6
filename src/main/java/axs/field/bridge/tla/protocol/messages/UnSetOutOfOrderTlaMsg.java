package axs.field.bridge.tla.protocol.messages;

/**
 * Takes the device back from out of order (code 'W').
 */
public class UnSetOutOfOrderTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return 'W';
	}
}
