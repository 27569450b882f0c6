package axs.tts;

import java.io.File;
import java.util.Properties;

import axs.interfaces.Debugger;
import axs.util.Executor;
import axs.util.logger.Logger;
import axs.util.thread.BaseService;
import axs.util.thread.Joinable;
import axs.util.thread.Shutdownable;

/**
 * A text-to-speech engine run as a command: the engine writes the wave of the text into the
 * file {@link #WAVE} of the working directory, which is then played with aplay. The settings
 * (language, speed, pitch, volume, voices) come from the Properties given to startup; an empty
 * value leaves the engine's default.
 */
public abstract class CommandTextToSpeech extends BaseService implements TextToSpeechService, Joinable, Shutdownable {

	/** The wave of the last text spoken. */
	public static final File WAVE = new File("tts.wav");

	protected final Debugger logger = Logger.getDebugger("TTS");

	/**
	 * An empty setting means the engine's own default is used.
	 */
	protected volatile String language = "";
	protected volatile String speed = "";
	protected volatile String pitch = "";
	protected volatile String volume = "";
	protected volatile String voices = "";
	private volatile boolean alive = false;

	/** The command that writes the wave of the text into the file. */
	protected abstract String[] command(String text, File wave);

	@Override
	public void startup(Object arg) {
		super.startup(arg);
		// A non-Properties argument keeps the current settings, and the service still becomes
		// alive.
		if (arg instanceof Properties) {
			final Properties p = (Properties) arg;
			// A missing key becomes "", never null, so the isEmpty() checks in this class and its
			// engines need no null test.
			language = p.getProperty("language", "");
			speed = p.getProperty("speed", "");
			pitch = p.getProperty("pitch", "");
			volume = p.getProperty("volume", "");
			voices = p.getProperty("voices", "");
		}
		alive = true;
	}

	public void shutdown() {
		alive = false;
	}

	public boolean isAlive() {
		return alive;
	}

	/**
	 * Nothing to wait for: speak() runs on the caller's thread.
	 */
	public void join(int millis) {
	}

	/** The voice: the voices setting when given, else the language. */
	protected String voice() {
		// With voices empty and language "it_IT" the voice is "it_IT"; any voices value replaces
		// the language.
		return voices.isEmpty() ? language : voices;
	}

	/** Writes the wave of the text and plays it; true when both were done. */
	public synchronized boolean speak(String text) {
		// Blank text or a stopped service runs no command.
		if (!alive || text == null || text.trim().isEmpty()) {
			return false;
		}
		// The old wave is deleted first, so the file check below cannot find a stale wave from an
		// earlier text.
		WAVE.delete();
		final int made = Executor.execute(command(text, WAVE));
		// Both a zero exit code and a written file are needed before playing.
		if (made != 0 || !WAVE.isFile()) {
			logger.error("speak(" + text + "): NO WAVE (" + Executor.getResult(made) + ")");
			return false;
		}
		final int played = Executor.execute(new String[] { "aplay", "-q", WAVE.getPath() });
		logger.debug("speak(" + text + "): " + WAVE.length() + " bytes, played " + Executor.getResult(played));
		// True only when aplay exits with 0.
		return played == 0;
	}

	@Override
	public String toString() {
		return getName() + "[language=" + language + ",voice=" + voice() + ",speed=" + speed + ",pitch=" + pitch
				+ ",volume=" + volume + ",alive=" + alive + "]";
	}
}
