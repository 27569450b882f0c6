package axs.field;

/**
 * Sets the command error condition of a device, with what caused it.
 */
public interface CommandErrorSetter {

	/**
	 * cause may be any object describing what set or cleared the condition.
	 */
	public void setCommandError(boolean commandError, Object cause);

}
