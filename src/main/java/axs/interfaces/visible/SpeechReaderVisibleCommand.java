package axs.interfaces.visible;

/**
 * Commands of the speech reader that operators can give.
 */
public interface SpeechReaderVisibleCommand extends AudioReaderVisibleCommand {
}
