package axs.tts;

import axs.util.thread.Service;

/**
 * A text-to-speech engine run as a service; startup takes its settings as java.util.Properties
 * (language, server.host, server.port, speed, pitch, volume, voices).
 */
public interface TextToSpeechService extends TextToSpeech, Service {
}
