package axs.xpoint.common.control.internal;

/**
 * Result of an operation: either its value or the exception that stopped it.
 * @param <V> type of the value.
 * @param <E> type of the exception.
 */
public final class ValueOrException<V, E extends Exception>
{
	private final V value;
	private final E exception;

	private ValueOrException(V value, E exception)
	{
		this.value = value;
		this.exception = exception;
	}

	public static <V, E extends Exception> ValueOrException<V, E> onValue(V value)
	{
		return new ValueOrException<V, E>(value, null);
	}

	/**
	 * onException(null) gives a result whose get returns null without throwing.
	 */
	public static <V, E extends Exception> ValueOrException<V, E> onException(E exception)
	{
		return new ValueOrException<V, E>(null, exception);
	}

	/** The value; throws the exception when the operation failed. */
	public V get() throws E
	{
		if (exception != null)
		{
			// The same exception instance is thrown on every call, with the stack trace of where
			// it was created.
			throw exception;
		}
		return value;
	}

	public String toString()
	{
		return exception != null ? "Exception[" + exception + "]" : "Value[" + value + "]";
	}
}
