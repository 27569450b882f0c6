package axs.wsm.data.query;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Immutable ordering of a query result: a list of columns, each a property path (for example
 * "company","name" for the name of the company) with its direction. Equal orders compare equal,
 * so a filter can check whether it supports one.
 */
public final class ColumnOrder implements Serializable {

	private static final long serialVersionUID = -5408260116071335791L;

	/** One sorted column: the property path and the direction. */
	public static final class Column implements Serializable {

		private static final long serialVersionUID = 8829540134632604122L;

		private final String[] path;
		private final boolean ascending;

		Column(String[] path, boolean ascending) {
			if (path == null || path.length == 0)
				throw new IllegalArgumentException("empty column path");
			// The path is copied so that later changes to the caller's array cannot alter this
			// column or its hash while it sits in a set.
			this.path = path.clone();
			this.ascending = ascending;
		}

		/** the path joined with dots, e.g. "company.name" */
		public String getProperty() {
			return String.join(".", path);
		}

		public boolean isAscending() {
			return ascending;
		}

		@Override
		public boolean equals(Object obj) {
			// Paths are compared element by element, not by array identity.
			return obj instanceof Column && ascending == ((Column) obj).ascending && Arrays.equals(path, ((Column) obj).path);
		}

		@Override
		public int hashCode() {
			// Doubling leaves the low bit for the direction, so the two directions of one path
			// hash apart. For example, a path hash of 5 gives 11 ascending and 10 descending.
			return Arrays.hashCode(path) * 2 + (ascending ? 1 : 0);
		}

		@Override
		public String toString() {
			return getProperty() + (ascending ? " asc" : " desc");
		}
	}

	private final ImmutableList<Column> columns;

	private ColumnOrder(ImmutableList<Column> columns) {
		this.columns = columns;
	}

	/** ascending order on the property reached through path */
	public static ColumnOrder asc(String... path) {
		return new ColumnOrder(ImmutableList.of(new Column(path, true)));
	}

	/** this order, with ties broken by next */
	public ColumnOrder andThen(ColumnOrder next) {
		// The columns of this order come first, then those of next. Neither order is changed.
		return new ColumnOrder(ImmutableList.<Column>builder().addAll(columns).addAll(next.columns).build());
	}

	/** the same columns with every direction inverted */
	public ColumnOrder reverse() {
		ImmutableList.Builder<Column> b = ImmutableList.builder();
		for (Column c : columns)
			b.add(new Column(c.path, !c.ascending));
		return new ColumnOrder(b.build());
	}

	public List<Column> getColumns() {
		return columns;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ColumnOrder && columns.equals(((ColumnOrder) obj).columns);
	}

	@Override
	public int hashCode() {
		return columns.hashCode();
	}

	@Override
	public String toString() {
		return columns.toString();
	}
}
