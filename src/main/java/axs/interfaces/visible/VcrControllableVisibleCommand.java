package axs.interfaces.visible;

public interface VcrControllableVisibleCommand extends BaseVisibleCommand {
}
