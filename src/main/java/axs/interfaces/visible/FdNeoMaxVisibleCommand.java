package axs.interfaces.visible;

public interface FdNeoMaxVisibleCommand extends BaseVisibleCommand {
}
