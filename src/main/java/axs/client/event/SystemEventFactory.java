package axs.client.event;

/**
 * Names of the event codes.
 */
public final class SystemEventFactory implements SystemEventConstants
{
	private SystemEventFactory()
	{
	}

	/** the readable name of the code, e.g. "LOGIN" for 8; "UNKNOWN(code)" for a code without one */
	public static String getTypeName(byte code)
	{
		// Negative codes and codes past the table both give "UNKNOWN(code)".
		if (code >= 0 && code < TYPE_NAME.length)
			return TYPE_NAME[code];
		return "UNKNOWN(" + code + ")";
	}
}
