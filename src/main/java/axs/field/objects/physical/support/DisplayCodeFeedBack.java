package axs.field.objects.physical.support;

/**
 * What a display shows while a code is typed: one '*' per digit entered, then one '_' per digit
 * still expected (e.g. 2 of 5 gives "**___").
 */
public class DisplayCodeFeedBack {

	private DisplayCodeFeedBack() {
	}

	public static String format(int entered, int length) {
		// A negative count is taken as 0.
		final int done = Math.max(0, entered);
		// More digits than expected widen the result: 6 of 5 gives "******".
		final int total = Math.max(done, length);
		final StringBuilder s = new StringBuilder(total);
		for (int i = 0; i < total; i++)
			s.append(i < done ? '*' : '_');
		return s.toString();
	}
}
