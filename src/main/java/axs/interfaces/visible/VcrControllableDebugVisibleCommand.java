package axs.interfaces.visible;

public interface VcrControllableDebugVisibleCommand extends BaseDebugVisibleCommand {
}
