package axs.xpoint.common.control;

/**
 * Shows on the Xpoint which side of the reader a badge must be swiped on for entry and for exit.
 */
public interface SwipeDirectionSetter
{
	void setEntryOnly();

	void setExitOnly();

	void setEntryLeftExitRight();

	void setExitLeftEntryRight();

	/**
	 * Shown instead of any direction when the reader cannot be used.
	 */
	void setReaderNotAvailable();
}
