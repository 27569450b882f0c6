package axs.interfaces.visible;

public interface Zta5MultigateVisibleCommand extends BaseVisibleCommand {
}
