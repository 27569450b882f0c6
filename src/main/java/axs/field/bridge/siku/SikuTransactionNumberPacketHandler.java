/*
 * Turns a reply into a transaction count and sets the terminal's transactions flag from it.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.TransactionNumberMsg;

/**
 * Takes the number of transactions the terminal reports.
 */
public class SikuTransactionNumberPacketHandler extends PacketHandler {

	public SikuTransactionNumberPacketHandler(Siku siku) {
		super(siku);
	}

	@Override
	public GenericSikuMsg handlePacket(SikuPacket packet) {
		TransactionNumberMsg msg = TransactionNumberMsg.fromPacket(packet);
		if (msg != null) {
			debug("TRANSACTIONS ON TERMINAL: " + msg.getNumber());
			// Any count above zero sets the flag and zero clears it: 3 gives true, 0 gives false.
			siku.setHasTransactions(msg.getNumber() > 0);
		}
		return msg;
	}
}
