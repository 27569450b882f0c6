package axs.field.objects.physical;

/**
 * A device whose only I/O is its tamper contact.
 */
public interface TamperOnlyDevice {

	/**
	 * Called by TamperOnlyLogic with bit 0 of each tamper report.
	 */
	public void setTamperAlarm(boolean state);

}
