package axs.interfaces.visible;

public interface X3VisibleCommand extends BaseVisibleCommand {
}
