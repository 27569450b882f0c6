package axs.interfaces.visible;

public interface FdX1VisibleCommand extends BaseVisibleCommand {
}
