package axs.interfaces.visible;

/**
 * Commands of the zkteco reader that operators can give.
 */
public interface ZKTecoReaderVisibleCommand extends BaseVisibleCommand {
}
