package axs.field.bridge.security;

import axs.field.objects.physical.FieldInput;

/**
 * Gives the key under which an I/O manager finds an input or output of its device.
 */
public interface IoMapper {

	/**
	 * @return the key of the input or output, null when it has none
	 */
	Object getKey(FieldInput io);
}
