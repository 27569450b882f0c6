package axs.interfaces.visible;

public interface X7DebugVisibleCommand extends BaseDebugVisibleCommand {
}
