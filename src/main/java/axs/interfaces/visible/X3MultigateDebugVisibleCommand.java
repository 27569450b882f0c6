package axs.interfaces.visible;

public interface X3MultigateDebugVisibleCommand extends BaseDebugVisibleCommand {
}
