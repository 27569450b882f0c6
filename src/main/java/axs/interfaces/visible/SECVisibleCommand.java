package axs.interfaces.visible;

public interface SECVisibleCommand extends BaseVisibleCommand {
}
