package axs.interfaces.visible;

public interface ZKTecoReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
