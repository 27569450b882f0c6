package axs.interfaces.visible;

public interface AxisC1004ReaderVisibleCommand extends AudioReaderVisibleCommand {
}
