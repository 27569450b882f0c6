package axs.interfaces.visible;

/**
 * Debug commands of the audio reader that operators can give.
 */
public interface AudioReaderDebugVisibleCommand extends ReaderDebugVisibleCommand {
}
