package axs.field.objects.physical.isopoint;

import java.util.Arrays;

/**
 * Last state sent for each IsoPoint output (LED, relay), so that repeats are not sent again.
 */
public class IsoPointOutputState {

	/**
	 * Index 0 and index 1 are the only outputs tracked; any other index is never sent.
	 */
	private static final int OUTPUTS = 2;

	private final boolean[] mode = new boolean[OUTPUTS];
	private final byte[] time = new byte[OUTPUTS];
	private final boolean[] sent = new boolean[OUTPUTS];

	/**
	 * True (and the state is recorded) when the output state differs from the last one sent.
	 */
	public synchronized boolean mustSendMessage(int index, boolean mode, byte time) {
		// An out of range index reports "no change", so nothing is sent for it.
		if (index < 0 || index >= OUTPUTS)
			return false;
		// The first message for an index always goes out, because sent starts false. Checking and
		// recording happen under one lock, so two callers cannot both send the same state.
		if (sent[index] && this.mode[index] == mode && this.time[index] == time)
			return false;
		sent[index] = true;
		this.mode[index] = mode;
		this.time[index] = time;
		return true;
	}

	@Override
	public synchronized String toString() {
		return "Outputs[mode=" + Arrays.toString(mode) + ",time=" + Arrays.toString(time) + "]";
	}
}
