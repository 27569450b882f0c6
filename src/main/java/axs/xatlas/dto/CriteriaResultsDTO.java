package axs.xatlas.dto;

import java.util.Arrays;

/**
 * A row of a Criteria query result holding its column values.
 */
public class CriteriaResultsDTO extends AbstractCriteriaResultsDTO {

	private static final long serialVersionUID = 2763145500284739861L;

	private final Object[] columns;

	public CriteriaResultsDTO(Object[] columns) {
		// A null row becomes an empty one, so getColumns never returns null.
		this.columns = columns == null ? new Object[0] : columns;
	}

	@Override
	public Object[] getColumns() {
		// Returns the stored array itself, so writing into it changes this row.
		return columns;
	}

	@Override
	public String toString() {
		return Arrays.toString(columns);
	}
}
