/*
 * Renders a frame for the log: when the character after the start-of-message marker is the status
 * message code, the decoded status code is appended in brackets.
 */
package axs.field.bridge.x1;

import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.legacy.ProtocolPrinter;
import axs.field.bridge.tty1.TTY1Constants;

/**
 * Prints a frame as it is, naming the status of the status messages.
 */
public class StatusProtocolPrinter implements ProtocolPrinter {

	@Override
	public String print(String frame) {
		if (frame == null) {
			return "[null]";
		}
		// Without the marker indexOf gives -1, so start becomes 0 and the frame is read from its
		// first character.
		int start = frame.indexOf((char) TTY1Constants.SOM) + 1;
		// The length test keeps charAt in range: the status character sits STATUS_POSITION
		// characters after the code character.
		if (frame.length() > start + StatusCntMsg.STATUS_POSITION && frame.charAt(start) == TTY1Constants.MSG_STATUS) {
			return frame + " [" + StatusCntMsg.codeToString((byte) frame.charAt(start + StatusCntMsg.STATUS_POSITION)) + "]";
		}
		return frame;
	}
}
