/*
 * Bundles a PlateEvent, carried as the Message payload with 0 as the first constructor argument,
 * together with its image file; event() casts the payload back.
 */
package axs.field.objects.physical.axisplatereader;

import axs.util.GenericFile;
import axs.util.message.Message;

public class PlateMessage extends Message {

	private final GenericFile image;

	public PlateMessage(Object source, PlateEvent event, GenericFile image) {
		super(0, source, event);

		this.image = image;
	}

	public PlateEvent event() {
		return (PlateEvent) getMessage();
	}

	public GenericFile image() {
		return image;
	}

	@Override
	protected String otherToString() {
		return ",image=" + image.toString();
	}
}
