package axs.interfaces.visible;

/**
 * Debug commands of the axis plate reader that operators can give.
 */
public interface AxisPlateReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
