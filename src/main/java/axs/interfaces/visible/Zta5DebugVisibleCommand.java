package axs.interfaces.visible;

public interface Zta5DebugVisibleCommand extends BaseDebugVisibleCommand {
}
