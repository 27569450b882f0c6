package axs.field.protocol.channel;

import axs.util.thread.Wakeable;

/**
 * A channel that can wake a waiting thread as soon as data arrives.
 */
public interface WakeableChannel extends Channel {

	/**
	 * Registers the thread to wake (null: none); true when a thread is registered.
	 */
	public boolean wakeUpOnDataReceived(Wakeable wakeable);

}
