package axs.utilities.run;

import axs.interfaces.local.support.Level;

/**
 * A counter of users: raised and lowered, never below zero.
 */
public class LevelImpl implements Level {

	private int level;

	public synchronized void increaseLevel() {
		level++;
	}

	public synchronized void reduceLevel() {
		// Extra reductions stop at zero instead of going negative.
		if (level > 0)
			level--;
	}

	public synchronized int getLevel() {
		return level;
	}
}
