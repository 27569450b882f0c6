package axs.interfaces.visible;

public interface SuperGlass4MultigateVisibleCommand extends BaseVisibleCommand {
}
