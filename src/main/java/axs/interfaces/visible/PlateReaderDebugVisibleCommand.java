package axs.interfaces.visible;

public interface PlateReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
