package axs.interfaces.visible;

public interface Zta5SDebugVisibleCommand extends BaseDebugVisibleCommand {
}
