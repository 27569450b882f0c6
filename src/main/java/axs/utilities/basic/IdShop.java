package axs.utilities.basic;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out ids that are unique within the program, in increasing order.
 */
public final class IdShop {

	private static final AtomicInteger next = new AtomicInteger(1);

	private IdShop() {
	}

	public static int sellIntValue() {
		return next.getAndIncrement();
	}

	public static Integer sellInteger() {
		return Integer.valueOf(sellIntValue());
	}
}
