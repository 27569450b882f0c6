package axs.interfaces.visible;

public interface FdWb02VisibleCommand extends BaseVisibleCommand {
}
