package axs.interfaces.visible;

public interface SuperGlass4VisibleCommand extends BaseVisibleCommand {
}
