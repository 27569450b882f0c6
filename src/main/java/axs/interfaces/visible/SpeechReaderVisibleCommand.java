package axs.interfaces.visible;

public interface SpeechReaderVisibleCommand extends AudioReaderVisibleCommand {
}
