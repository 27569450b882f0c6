package axs.interfaces.visible;

/**
 * Commands of the plate reader that operators can give.
 */
public interface PlateReaderVisibleCommand extends BaseVisibleCommand, VirtualSwipeReaderVisibleCommand {
}
