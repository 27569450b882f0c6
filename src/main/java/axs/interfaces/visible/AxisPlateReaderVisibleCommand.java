package axs.interfaces.visible;

public interface AxisPlateReaderVisibleCommand extends BaseVisibleCommand {
}
