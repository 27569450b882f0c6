package axs.interfaces.visible;

public interface AxDoorDebugVisibleCommand extends BaseDebugVisibleCommand {
}
