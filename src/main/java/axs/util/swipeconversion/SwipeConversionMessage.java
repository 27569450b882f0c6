package axs.util.swipeconversion;

import axs.util.message.Message;

/**
 * Asks the terminal to convert the next swipe with the conversion of the given id.
 */
public class SwipeConversionMessage extends Message {

	private static final long serialVersionUID = 1L;

	private final int swipeConversion;

	public SwipeConversionMessage(Object sender, int swipeConversion) {
		// The id is passed to the parent as a boxed payload and also kept here as an int.
		super(393219, sender, Integer.valueOf(swipeConversion));
		this.swipeConversion = swipeConversion;
	}

	public int getSwipeConversion() {
		return swipeConversion;
	}

	public Integer getSwipeConversionAsInteger() {
		return Integer.valueOf(swipeConversion);
	}
}
