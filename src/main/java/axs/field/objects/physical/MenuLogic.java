package axs.field.objects.physical;

import axs.object.beans.FunctionKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyboard menu over the configured function keys: 'A' opens it, 'C' or '*' shows the next item,
 * 'B' the previous one, '#' or '+' runs the shown function, 'D' closes it. It closes by itself
 * after a selection or when no key came within the stroke timeout.
 */
public class MenuLogic {

	private final KeyboardLogic logic;
	private final List<FunctionKey> items = new ArrayList<FunctionKey>();
	private int index;
	/**
	 * Starts at construction, so the first key is accepted if it comes within the timeout.
	 */
	private long lastKey = System.currentTimeMillis();

	public MenuLogic(KeyboardLogic logic) {
		this.logic = logic;
		final FunctionKey[] functions = logic.getFunctions();
		if (functions != null)
			for (FunctionKey fk : functions)
				if (fk != null && fk.getFunctionType() != 0)
					items.add(fk);
	}

	private boolean isExpired(long now) {
		final int timeout = logic.getStrokeTimeout();
		// Example: a timeout of 5 expires once more than 5000 ms have passed since the last key. 0
		// never expires.
		return timeout > 0 && now - lastKey > timeout * 1000L;
	}

	private void show() {
		if (!items.isEmpty())
			logic.showItem((index + 1) + "/" + items.size() + " " + items.get(index));
	}

	/**
	 * @return true when the key was used
	 */
	public boolean processKey(byte key) {
		final long now = System.currentTimeMillis();
		// With no function configured, or after the timeout, any key closes the menu and is not
		// used.
		if (items.isEmpty() || isExpired(now)) {
			logic.toIdle();
			return false;
		}
		lastKey = now;
		switch (key) {
			case 'A':
				index = 0;
				show();
				return true;
			case 'C':
			case '*':
				// Wraps around. With 3 items, next from index 2 gives 0, and previous from 0 gives
				// 2.
				index = (index + 1) % items.size();
				show();
				return true;
			case 'B':
				index = (index + items.size() - 1) % items.size();
				show();
				return true;
			case '#':
			case '+':
				final boolean handled = logic.handleFunctionKey(items.get(index));
				// Closes even when the function was not handled.
				logic.toIdle();
				return handled;
			case 'D':
				logic.toIdle();
				return true;
			default:
				return false;
		}
	}

}
