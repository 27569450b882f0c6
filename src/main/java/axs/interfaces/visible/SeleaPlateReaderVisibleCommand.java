package axs.interfaces.visible;

/**
 * Commands of the selea plate reader that operators can give.
 */
public interface SeleaPlateReaderVisibleCommand extends BaseVisibleCommand {
}
