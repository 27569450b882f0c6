package axs.interfaces.visible;

public interface X3MultigateVisibleCommand extends BaseVisibleCommand {
}
