package axs.util.message;

/**
 * A report text sent to whoever asked for it.
 */
public class ReportMessage extends Message {

	private static final long serialVersionUID = 1L;

	public ReportMessage(Object sender, String report) {
		// 65543 is group 1, type 7, with the text as payload.
		super(65543, sender, report);
	}
}
