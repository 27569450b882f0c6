package axs.interfaces.visible;

/**
 * Commands of the Selea plate reader that operators can give.
 */
public interface SeleaPlateReaderVisibleCommand extends BaseVisibleCommand, VirtualSwipeReaderVisibleCommand {
}
