package axs.fieldcontroller.terminal.multisemiauto;

import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;
import axs.util.message.Message;

/**
 * Carries to the terminal thread the supervisor answer to a multiple semi-automatic transit:
 * either the answer for each transaction, or a single answer to apply to all of them.
 */
public class MultiSemiAutoAnswerMessage extends Message {

	private static final long serialVersionUID = 1L;

	/** Message code of a multiple semi-automatic answer. */
	public static final int CODE = 786451;

	private final MultiAnswer answer;
	/**
	 * Null when no single answer came.
	 */
	private final AnswerImpl autoAnswer;

	public MultiSemiAutoAnswerMessage(MultiAnswer answer, AnswerImpl autoAnswer) {
		// The per-transaction answer is also the message payload, and may be null when only the
		// single answer came.
		super(CODE, answer);
		this.answer = answer;
		this.autoAnswer = autoAnswer;
	}

	/** Answer for each transaction, null when only a single answer came. */
	public MultiAnswer getAnswer() {
		return answer;
	}

	/** Single answer for every transaction, null when none. */
	public AnswerImpl getAutoAnswer() {
		return autoAnswer;
	}

	public String toString() {
		return "MultiSemiAutoAnswerMessage[" + answer + "," + autoAnswer + "]";
	}
}
