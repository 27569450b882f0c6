package axs.interfaces.visible;

public interface Zta5SKDebugVisibleCommand extends BaseDebugVisibleCommand {
}
