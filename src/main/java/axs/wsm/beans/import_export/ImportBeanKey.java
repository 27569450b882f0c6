package axs.wsm.beans.import_export;

import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanKey;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Multimap;

/**
 * Selections of the keys of imported beans by their type.
 */
final class ImportBeanKey {

	/**
	 * Holds only static factories; it is never instantiated.
	 */
	private ImportBeanKey() {
	}

	static Predicate<BeanKey> ofType(final short type) {
		return new Predicate<BeanKey>() {
			@Override
			public boolean apply(BeanKey key) {
				// Null keys never match, so these predicates can filter collections that hold
				// nulls.
				return key != null && key.type == type;
			}
		};
	}

	/** keys of input/output expansion devices */
	static Predicate<BeanKey> IOX() {
		return new Predicate<BeanKey>() {
			@Override
			public boolean apply(BeanKey key) {
				return key != null && BaseBeanMetaData.isIOX(key.type);
			}
		};
	}

	/** keys of identifiers: the devices under a terminal that read credentials */
	static Predicate<BeanKey> identifiers() {
		return new Predicate<BeanKey>() {
			@Override
			public boolean apply(BeanKey key) {
				return key != null && ImportDescriptor.isIdentifier(key.type);
			}
		};
	}

	/** the children of a key in the multimap from parent to children */
	static Function<BeanKey, Iterable<BeanKey>> forMultimap(final Multimap<BeanKey, BeanKey> children) {
		return new Function<BeanKey, Iterable<BeanKey>>() {
			@Override
			public Iterable<BeanKey> apply(BeanKey key) {
				// A key without children gives an empty collection, never null.
				return children.get(key);
			}
		};
	}
}
