package axs.field.bridge.tmc.configuration;

/**
 * A table holds more records than its terminal takes.
 */
public class MaxRecordsException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public MaxRecordsException(String message) {
		// Unchecked, so it can leave MapRecordFilter.filter, which declares no exception.
		super(message);
	}
}
