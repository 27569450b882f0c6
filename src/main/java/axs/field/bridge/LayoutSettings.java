package axs.field.bridge;

/**
 * The layouts of the text a device shows for a transaction, granted or refused. In a layout
 * %c stands for the code, %d the date, %v the direction, %a the result text, %r the reason,
 * %u the user, %b the date of birth, %1..%9 the reply parameters and '|' a new line.
 */
public interface LayoutSettings {

	/**
	 * A null or empty layout makes BridgeTextLayout fall back to code, direction, date and result.
	 */
	String getGrantedLayout();

	String getFailureLayout();

	/**
	 * @return true when the result text is cut to its first word
	 */
	boolean isCutAlarmString();
}
