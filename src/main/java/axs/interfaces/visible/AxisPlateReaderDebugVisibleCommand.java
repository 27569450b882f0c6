package axs.interfaces.visible;

/**
 * Debug commands of the Axis plate reader that operators can give.
 */
public interface AxisPlateReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
