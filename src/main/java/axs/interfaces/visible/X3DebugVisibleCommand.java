package axs.interfaces.visible;

public interface X3DebugVisibleCommand extends BaseDebugVisibleCommand {
}
