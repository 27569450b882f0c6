package axs.interfaces.visible;

public interface IDoorVisibleCommand extends BaseVisibleCommand {
}
