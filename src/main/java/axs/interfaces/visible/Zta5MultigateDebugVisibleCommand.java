package axs.interfaces.visible;

public interface Zta5MultigateDebugVisibleCommand extends BaseDebugVisibleCommand {
}
