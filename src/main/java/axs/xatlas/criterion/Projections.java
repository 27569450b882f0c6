package axs.xatlas.criterion;

import java.util.Objects;

/**
 * Factory of the columns of a query: a property, a property the rows are grouped by, or the count
 * of a property in each group.
 */
public final class Projections {

	/** how a property becomes a column */
	public enum Kind {
		PROPERTY, GROUP, COUNT
	}

	/** one column built from a property path */
	public static final class PropertyProjection implements Projection {

		private static final long serialVersionUID = -4460153926624683372L;

		private final String property;
		private final Kind kind;

		PropertyProjection(String property, Kind kind) {
			this.property = Objects.requireNonNull(property);
			// The kind is not checked here. The factories below always pass one, and hashCode
			// relies on it.
			this.kind = kind;
		}

		public String getProperty() {
			return property;
		}

		public Kind getKind() {
			return kind;
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof PropertyProjection && kind == ((PropertyProjection) obj).kind && property.equals(((PropertyProjection) obj).property);
		}

		@Override
		public int hashCode() {
			// Enum hashCode is identity-based, so this value differs between JVM runs and must not
			// be stored.
			return property.hashCode() * 31 + kind.hashCode();
		}

		@Override
		public String toString() {
			// For example, property("user.id") prints user.id and count("user.id") prints
			// count(user.id).
			return kind == Kind.PROPERTY ? property : kind.name().toLowerCase() + "(" + property + ")";
		}
	}

	private Projections() {
	}

	public static ProjectionList projectionList() {
		return new ProjectionList();
	}

	public static Projection property(String property) {
		return new PropertyProjection(property, Kind.PROPERTY);
	}

	public static Projection groupProperty(String property) {
		return new PropertyProjection(property, Kind.GROUP);
	}

	public static Projection count(String property) {
		return new PropertyProjection(property, Kind.COUNT);
	}
}
