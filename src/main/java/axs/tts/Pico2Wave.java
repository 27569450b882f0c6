package axs.tts;

import java.io.File;

/**
 * Speech through the pico2wave command (SVOX Pico, as on a Raspberry Pi). Its language is of
 * the form "it-IT" ("it_IT" in the settings); pico has no speed, pitch or volume options, so those
 * settings are not used.
 */
public class Pico2Wave extends CommandTextToSpeech {

	@Override
	protected String[] command(String text, File wave) {
		final String lang = voice().replace('_', '-');
		// "it_IT" becomes "it-IT", with case kept. An empty language leaves out -l, so pico2wave
		// uses its default.
		return lang.isEmpty() ? new String[] { "pico2wave", "-w", wave.getPath(), text }
				: new String[] { "pico2wave", "-l", lang, "-w", wave.getPath(), text };
	}
}
