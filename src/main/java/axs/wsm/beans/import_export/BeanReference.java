package axs.wsm.beans.import_export;

import axs.object.beans.BeanKey;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * An exported bean as the import shows it: its key in the exporting system, its name and its
 * description. Equal when the keys are.
 */
public final class BeanReference implements Serializable {

	private static final long serialVersionUID = 3145470269330580721L;

	private final BeanKey key;
	private final String name;
	private final String description;

	public BeanReference(BeanKey key, String name, String description) {
		// Never null, because equals and hashCode dereference it.
		this.key = Preconditions.checkNotNull(key);
		this.name = name;
		this.description = description;
	}

	public BeanKey getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	/** the same reference with its name passed through the substitution */
	public static Function<BeanReference, BeanReference> changeNameFunction(final Function<String, String> substitution) {
		// Checked eagerly, so a null substitution fails when the function is made, not on its
		// first use.
		Preconditions.checkNotNull(substitution);
		return new Function<BeanReference, BeanReference>() {
			@Override
			public BeanReference apply(BeanReference input) {
				// Null passes through; only the name changes, so the result still equals the
				// input.
				return input == null ? null : new BeanReference(input.key, substitution.apply(input.name), input.description);
			}
		};
	}

	@Override
	public boolean equals(Object obj) {
		// Name and description are ignored, so renamed references still compare equal.
		return obj instanceof BeanReference && key.equals(((BeanReference) obj).key);
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return name + " " + key;
	}
}
