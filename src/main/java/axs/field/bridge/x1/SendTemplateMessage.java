package axs.field.bridge.x1;

import axs.util.message.Message;

/**
 * Asks the device to send again the biometric templates of a terminal: its template memory is
 * cleared, so the templates are sent from scratch.
 */
public class SendTemplateMessage extends Message {

	public final int terminalId;

	public SendTemplateMessage(int terminalId) {
		// The id goes to the message boxed, and is kept as an int for direct reading.
		super(0, Integer.valueOf(terminalId));
		this.terminalId = terminalId;
	}

	@Override
	public String toString() {
		return "SendTemplateMessage[" + terminalId + "]";
	}
}
