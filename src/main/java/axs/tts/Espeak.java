package axs.tts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Speech through the espeak-ng command. The voice is the language in espeak's form ("it_IT" is
 * "it-it") or the voices setting; speed is in words a minute, pitch 0-99, volume (amplitude)
 * 0-200.
 */
public class Espeak extends CommandTextToSpeech {

	@Override
	protected String[] command(String text, File wave) {
		final List<String> cmd = new ArrayList<String>();
		cmd.add("espeak-ng");
		// "it_IT" becomes "it-it". An empty voice leaves out -v.
		option(cmd, "-v", voice().replace('_', '-').toLowerCase());
		option(cmd, "-s", speed);
		option(cmd, "-p", pitch);
		option(cmd, "-a", volume);
		cmd.add("-w");
		cmd.add(wave.getPath());
		// "--" ends the options, so a text starting with "-" is spoken, not parsed as an option.
		cmd.add("--");
		cmd.add(text);
		return cmd.toArray(new String[0]);
	}

	private static void option(List<String> cmd, String name, String value) {
		// Blank values leave out the option; given values are trimmed.
		if (value != null && !value.trim().isEmpty()) {
			cmd.add(name);
			cmd.add(value.trim());
		}
	}
}
