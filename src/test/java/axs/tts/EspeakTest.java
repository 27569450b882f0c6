package axs.tts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

/**
 * The speech service started with the settings the Field Manager gives it has espeak-ng make the
 * wave of the text, in the language, speed, pitch and volume of those settings (no sound card is
 * needed: the wave is checked, not its playing).
 */
public class EspeakTest {

	@Test(timeout = 60000)
	public void wavePronouncesTheTextWithTheSettings() throws Exception {
		Properties settings = new Properties();
		settings.put("language", "it_IT");
		settings.put("speed", "150");
		settings.put("pitch", "40");
		settings.put("volume", "80");
		settings.put("voices", "");
		Espeak tts = new Espeak();
		tts.startup(settings);
		tts.speak("porta aperta");
		byte[] wave = Files.readAllBytes(CommandTextToSpeech.WAVE.toPath());

		Process p = new ProcessBuilder("espeak-ng", "-v", "it-it", "-s", "150", "-p", "40", "-a", "80", "--stdout", "porta aperta").start();
		ByteArrayOutputStream expected = new ByteArrayOutputStream();
		p.getInputStream().transferTo(expected);
		p.waitFor();
		assertTrue(wave.length > 1000 && new String(wave, 0, 4, "US-ASCII").equals("RIFF"));
		assertArrayEquals(java.util.Arrays.copyOfRange(expected.toByteArray(), 44, expected.size()), java.util.Arrays.copyOfRange(wave, 44, wave.length));

		tts.shutdown();
		assertFalse("a stopped service speaks no more", tts.speak("porta chiusa"));
	}
}
