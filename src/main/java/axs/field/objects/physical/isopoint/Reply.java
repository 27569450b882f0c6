package axs.field.objects.physical.isopoint;

import axs.util.ByteStore;

/**
 * The SPP messages translated from one IsoPoint frame; an empty reply still gets the frame
 * acknowledged.
 */
public class Reply {

	/**
	 * Null when built with the no-argument constructor.
	 */
	public final ByteStore[] array;

	public Reply() {
		this(null);
	}

	public Reply(ByteStore[] array) {
		this.array = array;
	}
}
