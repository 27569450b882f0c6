package axs.field.objects.physical;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import axs.util.properties.AcSettings;

/**
 * A signal of a LON reader: its number in the reader's constants and the code written to the
 * reader's signal network variable to give it.
 */
public class LonSignal {

	public final short number;
	public final byte code;

	public LonSignal(short number, byte code) {
		this.number = number;
		this.code = code;
	}

	@Override
	public String toString() {
		return "LonSignal[" + number + "=" + code + "]";
	}

	/**
	 * The signals of one reader. The code of signal N is the field device setting
	 * "NAME.lon.signal.N" of the reader; where it is not set, the code is the number itself.
	 */
	public static class Constants {

		private final String device;
		private final Map<Short, LonSignal> signals = new ConcurrentHashMap<Short, LonSignal>();

		public Constants(String device) {
			this.device = device;
		}

		public LonSignal getSignal(short number) {
			// Two threads may both miss and both build the signal from the same setting. The
			// setting is read once per number, so later changes are not seen.
			LonSignal signal = signals.get(number);
			if (signal == null) {
				// Cast to byte: signal 300 with no setting gives code 44 (300 - 256).
				final int code = AcSettings.fdGet(device, "lon.signal." + number, number);
				signal = new LonSignal(number, (byte) code);
				signals.put(number, signal);
			}
			return signal;
		}
	}
}
