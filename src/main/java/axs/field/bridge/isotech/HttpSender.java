/*
 * Contract for sending something to a device, reporting the outcome as a Boolean.
 */
package axs.field.bridge.isotech;

public interface HttpSender {
	public Boolean send();
}
