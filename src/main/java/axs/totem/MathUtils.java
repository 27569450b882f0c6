package axs.totem;

/**
 * Number helpers of the totem displays.
 */
public final class MathUtils
{
	private MathUtils()
	{
	}

	/** The value as an int, held within the int range. */
	public static int getRightInt( long value )
	{
		// Clamped before the cast: 3000000000L gives 2147483647 and -3000000000L gives
		// -2147483648, where a plain cast would wrap.
		return (int) Math.max( Integer.MIN_VALUE, Math.min( Integer.MAX_VALUE, value ) );
	}
}
