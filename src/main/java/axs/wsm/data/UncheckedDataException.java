package axs.wsm.data;

/**
 * Carries a DataException through code that cannot throw checked exceptions (such as bean
 * callbacks); the caller turns it back with getChecked.
 */
public class UncheckedDataException extends RuntimeException {

	private static final long serialVersionUID = -2400781839950325911L;

	public UncheckedDataException(DataException cause) {
		super(cause.getMessage(), cause);
	}

	/** the DataException carried */
	public DataException getChecked() {
		// The cast holds because the only constructor sets a DataException as the cause.
		return (DataException) getCause();
	}
}
