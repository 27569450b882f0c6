package axs.xpoint4.view.basic;

/**
 * A component showing a time: it is given the time to show, in milliseconds.
 */
public interface DateComponent
{
	/**
	 * The time to show, in milliseconds since the epoch, as System.currentTimeMillis gives it.
	 */
	void setMilliseconds( long milliseconds );
}
