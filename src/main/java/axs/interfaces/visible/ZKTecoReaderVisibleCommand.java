package axs.interfaces.visible;

/**
 * Commands of the ZKTeco reader that operators can give.
 */
public interface ZKTecoReaderVisibleCommand extends BaseVisibleCommand {
}
