package axs.field.bridge.security;

import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;

/**
 * Keys inputs and outputs by their I/O port address on the device.
 */
public class IoxPortAddressMapper implements IoMapper {

	/**
	 * The key of a port address.
	 */
	public static Integer key(final int ioxPortAddress) {
		return Integer.valueOf(ioxPortAddress);
	}

	/**
	 * The port address of an input or output, -1 without a bean.
	 */
	public static int getIoxPortAddress(final FieldInput io) {
		// An output keeps its address on its output bean, not on an input bean.
		if (io instanceof FieldOutput) {
			final FieldOutput out = (FieldOutput) io;
			return out.getOutputBean() == null ? -1 : out.getOutputBean().getIoxPortAddress();
		}
		// A null input also gives -1.
		return io == null || io.getInputBean() == null ? -1 : io.getInputBean().getIoxPortAddress();
	}

	@Override
	public Object getKey(final FieldInput io) {
		final int address = getIoxPortAddress(io);
		// A negative address gives no key, so that input or output cannot be found by address.
		return address < 0 ? null : key(address);
	}
}
