package axs.interfaces.visible;

public interface AxisPlateReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
