package axs.interfaces.visible;

public interface ManagedCommand extends BaseVisibleCommand {
}
