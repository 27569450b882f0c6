package axs.field.objects.physical;

/**
 * Turns a key code of a device keyboard into the characters it stands for.
 */
public interface KeyConverter {

	/**
	 * One key may give several bytes.
	 */
	public byte[] convert(byte key);

}
