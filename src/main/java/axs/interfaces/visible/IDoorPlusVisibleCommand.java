package axs.interfaces.visible;

public interface IDoorPlusVisibleCommand extends BaseVisibleCommand {
}
