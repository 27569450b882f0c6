package axs.threadObjects.reader;

import axs.util.message.Message;

/**
 * A text to be spoken by a speech reader.
 */
public class SpeechMessage extends Message {

	public static final int CODE = 65541;

	public SpeechMessage(String speech) {
		super(CODE, null, speech);
	}

	public String getSpeech() {
		// The cast holds for messages made by this constructor, whose payload is the text.
		return (String) getMessage();
	}
}
