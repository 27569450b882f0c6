package axs.field.bridge.security;

import axs.field.objects.physical.FieldInput;

import java.util.Comparator;

/**
 * Orders inputs and outputs by I/O port address; those without one go last.
 */
public class IoxPortAddressComparator implements Comparator<Object> {

	@Override
	public int compare(final Object o1, final Object o2) {
		return Integer.compare(address(o1), address(o2));
	}

	private static int address(final Object o) {
		// Non-inputs and inputs without a bean give -1, which maps to MAX_VALUE so they sort after
		// every real address.
		final int address = o instanceof FieldInput ? IoxPortAddressMapper.getIoxPortAddress((FieldInput) o) : -1;
		return address < 0 ? Integer.MAX_VALUE : address;
	}
}
