package axs.hardware;

import axs.util.logger.Logger;
import axs.util.properties.CommonSettings;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

/**
 * Beeps played as tones on the sound output instead of the hardware beeper ("Use.bell"). A
 * pattern is a list of durations in 10 ms units, alternately tone and silence; a new pattern
 * replaces the one playing.
 */
public class Bell {

	/**
	 * PLAIN_OK is one 200 ms tone; PLAIN_WRONG is three 100 ms tones with 100 ms pauses; NO_BUZZ
	 * is empty and stops playback.
	 */
	public static final byte[] PLAIN_OK = { 20, 0 };
	public static final byte[] PLAIN_WRONG = { 10, 10, 10, 10, 10, 0 };
	public static final byte[] NO_BUZZ = {};

	private static final float RATE = 8000f;
	private static final int TONE_HZ = 2000;

	private static Thread player;
	private static volatile byte[] next;

	private Bell() {
	}

	/**
	 * True when the bell is configured and a sound output exists.
	 */
	public static boolean isActive() {
		if (!CommonSettings.isUseBell())
			return false;
		try {
			// Any error while querying the sound system counts as having no output.
			return AudioSystem.getSourceLineInfo(new javax.sound.sampled.Line.Info(SourceDataLine.class)).length > 0;
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * Plain beeps: each tone and each pause lasts timeout tenths of a second.
	 */
	public static boolean playing(int numberOfBeeps, int timeout) {
		return playing(BeepHelper.pattern(numberOfBeeps, timeout));
	}

	/**
	 * Plays the pattern in the background; an empty pattern stops the one playing.
	 */
	public static synchronized boolean playing(byte[] timings) {
		if (!isActive())
			return false;
		// Replacing next makes the player loop stop the current pattern after its current step,
		// because it checks next == null before each one.
		next = timings == null ? NO_BUZZ : timings.clone();
		// Only one player thread runs; a living player picks up next itself.
		if (player == null || !player.isAlive()) {
			player = new Thread(Bell::play, "Bell");
			player.setDaemon(true);
			player.start();
		}
		return true;
	}

	private static void play() {
		// 8000 samples per second, 8-bit signed, mono, little endian.
		final AudioFormat format = new AudioFormat(RATE, 8, 1, true, false);
		try (SourceDataLine line = AudioSystem.getSourceDataLine(format)) {
			line.open(format);
			line.start();
			byte[] pattern;
			while ((pattern = take()) != null) {
				for (int i = 0; i < pattern.length && next == null; i++) {
					// Example: 20 units give 8000 * 20 * 10 / 1000 = 1600 samples, that is 200 ms.
					final int samples = (int) (RATE * (pattern[i] & 0xFF) * BeepHelper.UNIT_MS / 1000);
					final byte[] buffer = new byte[samples];
					// Even steps are tone, odd steps stay zero and are heard as silence.
					if (i % 2 == 0)
						for (int s = 0; s < samples; s++)
							buffer[s] = (byte) (Math.sin(2 * Math.PI * TONE_HZ * s / RATE) * 100);
					line.write(buffer, 0, buffer.length);
				}
				// Wait until the pattern is heard before taking the next one.
				line.drain();
			}
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
	}

	/**
	 * Synchronized with playing: player is cleared under the same lock, so a pattern set now makes
	 * playing start a new thread instead of going unplayed.
	 */
	private static synchronized byte[] take() {
		final byte[] pattern = next;
		next = null;
		if (pattern == null)
			player = null;
		return pattern;
	}
}
