package axs.interfaces.visible;

/**
 * Commands of the axis plate reader that operators can give.
 */
public interface AxisPlateReaderVisibleCommand extends BaseVisibleCommand {
}
