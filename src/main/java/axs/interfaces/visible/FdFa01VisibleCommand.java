package axs.interfaces.visible;

public interface FdFa01VisibleCommand extends BaseVisibleCommand {
}
