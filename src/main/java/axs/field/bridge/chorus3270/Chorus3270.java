package axs.field.bridge.chorus3270;

import axs.field.bridge.TransactionHandler;
import axs.field.bridge.cantor.CantorLike;
import axs.field.bridge.cantor.protocol.CantorProtocol;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.LegacyProtocol;

/**
 * Chorus terminal with the 3270 transaction records (96 characters each, see
 * TransactionParameters), polled on its own serial line and scheduler. Status, transaction, ack,
 * nack and time frames are those of the Cantor line; the line is serial channel 6.
 */
public class Chorus3270 extends CantorLike {

	/**
	 * The Cantor line's transaction reply keeps its code and address before the records.
	 */
	private final TransactionHandler handler = new Chorus3270TransactionHandler(this) {
		@Override
		protected int getTransactionStartData() {
			// The records start at byte 3, after the code and address that the Cantor line keeps.
			return 3;
		}
	};

	private final LegacyProtocol protocol = new CantorProtocol(this);

	@Override
	public int getChannelId() {
		// Channel and scheduler are both 6, so this line is polled apart from the Cantor line.
		return 6;
	}

	@Override
	public int getSchedulerId() {
		return 6;
	}

	@Override
	public final int getChannelSpeed() {
		return getChannelProperties().get("Serial.speed", 1200);
	}

	@Override
	protected LegacyProtocol getProtocol() {
		return protocol;
	}

	/**
	 * The terminal takes no configuration from the bridge.
	 */
	@Override
	protected ConfigurationHandler getSpecificConfigurationHandler() {
		// Null means no specific configuration handler for this terminal.
		return null;
	}

	@Override
	protected TransactionHandler getTransactionHandler() {
		return handler;
	}
}
