package axs.interfaces.visible;

public interface SikuDebugVisibleCommand extends BaseDebugVisibleCommand {
}
