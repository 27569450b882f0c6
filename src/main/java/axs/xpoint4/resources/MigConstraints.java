package axs.xpoint4.resources;

/**
 * Constraint values for the MigLayout of the touch screen views.
 */
public final class MigConstraints
{
	private MigConstraints()
	{
	}

	/** A size of exactly the given pixels (minimum, preferred and maximum). */
	public static String fixedPx( int pixels )
	{
		// Example: fixedPx(40) gives "40px!".
		return pixels + "px!";
	}
}
