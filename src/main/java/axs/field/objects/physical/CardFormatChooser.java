package axs.field.objects.physical;

/**
 * Tells which card formats codes typed or read on a device belong to.
 */
public interface CardFormatChooser {

	/**
	 * The format of codes from this device; a second one may follow.
	 */
	public byte getFormatId();

	/**
	 * 0 when there is no second format.
	 */
	public byte getSecondFormatId();

}
