package axs.interfaces.visible;

public interface AxDoorVisibleCommand extends BaseVisibleCommand {
}
