package axs.interfaces.visible;

/**
 * Commands of the Axis C1004 reader that operators can give.
 */
public interface AxisC1004ReaderVisibleCommand extends AudioReaderVisibleCommand {
}
