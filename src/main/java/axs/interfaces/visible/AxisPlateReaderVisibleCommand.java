package axs.interfaces.visible;

/**
 * Commands of the Axis plate reader that operators can give.
 */
public interface AxisPlateReaderVisibleCommand extends BaseVisibleCommand, VirtualSwipeReaderVisibleCommand {
}
