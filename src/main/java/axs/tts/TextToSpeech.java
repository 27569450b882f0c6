package axs.tts;

/**
 * Speaks texts aloud.
 */
public interface TextToSpeech {

	/**
	 * Speaks the text with the current voice settings.
	 * @return true when the text was spoken.
	 */
	boolean speak(String text);
}
