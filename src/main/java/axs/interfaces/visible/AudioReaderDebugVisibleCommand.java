package axs.interfaces.visible;

public interface AudioReaderDebugVisibleCommand extends ReaderDebugVisibleCommand {
}
