package axs.sound;

import axs.interfaces.Debugger;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/**
 * Plays short sounds on the local audio device, one at a time.
 */
public final class AudioLib {

	/** What a new sound does when another one is still playing. */
	public enum Modality {
		/** The sound playing goes on and the new one is dropped. */
		GOON_ON_PLAYING,
		/** The sound playing is stopped and the new one starts. */
		STOP_PLAYING,
		/** The new sound starts when the one playing ends. */
		WAIT_PLAYING
	}

	private static final Object LOCK = new Object();
	private static Clip current = null;

	private AudioLib() {
	}

	private static boolean isPlaying() {
		return current != null && current.isRunning();
	}

	/**
	 * Plays the sound read from the stream, which is always closed.
	 * @return true when the sound started.
	 */
	public static boolean play(Debugger debugger, Modality modality, String name, InputStream is) {
		try {
			// One lock guards current and the wait for the end of a sound, and the STOP listener
			// notifies on that same lock.
			synchronized (LOCK) {
				if (isPlaying()) {
					switch (modality) {
						case GOON_ON_PLAYING:
							debugger.debug("play(" + name + ") dropped: another sound is playing.");
							return false;
						case STOP_PLAYING:
							current.stop();
							current.close();
							break;
						default:
							while (isPlaying()) {
								// wait releases LOCK, so the listener of the playing clip can take
								// it and notify; the 100 ms limit re-checks isRunning even if no
								// notification comes.
								LOCK.wait(100);
							}
							break;
					}
				}
				final AudioInputStream audio = AudioSystem.getAudioInputStream(new BufferedInputStream(is));
				final Clip clip = AudioSystem.getClip();
				clip.open(audio);
				// open loads the sound into the clip, so the stream is closed here rather than
				// held while the clip plays.
				audio.close();
				// On STOP, whether at the end or from STOP_PLAYING, the clip is closed and
				// WAIT_PLAYING callers are woken.
				clip.addLineListener(event -> {
					if (event.getType() == LineEvent.Type.STOP) {
						clip.close();
						synchronized (LOCK) {
							LOCK.notifyAll();
						}
					}
				});
				current = clip;
				clip.start();
				debugger.debug("play(" + name + ") started.");
				return true;
			}
		} catch (InterruptedException e) {
			// Keeps the interrupt visible to the caller; the new sound is not started.
			Thread.currentThread().interrupt();
			return false;
		} catch (Throwable t) {
			debugger.error("play(" + name + ") failed: " + t);
			return false;
		} finally {
			try {
				// The caller's stream is closed on every path, including when the sound is dropped
				// or fails.
				is.close();
			} catch (Throwable t) {
				// already closed
			}
		}
	}
}
