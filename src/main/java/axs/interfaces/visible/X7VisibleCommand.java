package axs.interfaces.visible;

public interface X7VisibleCommand extends BaseVisibleCommand {
}
