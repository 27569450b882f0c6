package axs.wsm.beans.import_export;

import axs.object.beans.BaseBeanMetaData;
import axs.wsm.descriptor.Descriptor;

import com.google.common.base.Predicate;

/**
 * Selections of the descriptors of existing beans by their type.
 */
final class ImportDescriptor {

	/**
	 * Only static helpers live here, so the class is never instantiated.
	 */
	private ImportDescriptor() {
	}

	/**
	 * true for the types of identifier: the devices under a terminal that read credentials, that
	 * is anything under a terminal that is neither a gate, a terminal nor an input/output device
	 */
	static boolean isIdentifier(short type) {
		return !BaseBeanMetaData.isGate(type) && !BaseBeanMetaData.isTerminal(type) && !BaseBeanMetaData.isIOX(type)
				&& type != 6 && type != 7;
	}

	static Predicate<Descriptor> ofType(final short type) {
		return new Predicate<Descriptor>() {
			@Override
			public boolean apply(Descriptor d) {
				// A null descriptor never matches, so collections that hold nulls can be filtered
				// without a check.
				return d != null && d.getType() == type;
			}
		};
	}

	/** descriptors of input/output expansion devices */
	static Predicate<Descriptor> IOX() {
		return new Predicate<Descriptor>() {
			@Override
			public boolean apply(Descriptor d) {
				return d != null && BaseBeanMetaData.isIOX(d.getType());
			}
		};
	}

	/** descriptors of identifiers, see isIdentifier */
	static Predicate<Descriptor> identifiers() {
		return new Predicate<Descriptor>() {
			@Override
			public boolean apply(Descriptor d) {
				return d != null && isIdentifier(d.getType());
			}
		};
	}
}
