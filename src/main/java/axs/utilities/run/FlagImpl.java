package axs.utilities.run;

import axs.utilities.basic.Flag;

/**
 * A flag that threads can wait on: setting it wakes them.
 */
public class FlagImpl implements Flag {

	private boolean flag;

	public synchronized boolean isFlag() {
		return flag;
	}

	public synchronized void setFlag(boolean flag) {
		this.flag = flag;
		// Wakes every waiter so each can check the flag again, whatever the new value.
		notifyAll();
	}
}
