package axs.interfaces.visible;

public interface FdX1DebugVisibleCommand extends BaseDebugVisibleCommand {
}
