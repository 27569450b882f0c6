/*
 * Message with a fixed code and the constant text "Pin in progress".
 */
package axs.util.message;

public class PinInProgressMessage extends Message implements MessageConstants {

	public PinInProgressMessage(Object acronym) {
		super(393222,acronym,"Pin in progress");
	}
}
