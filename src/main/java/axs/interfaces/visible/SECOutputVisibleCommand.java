package axs.interfaces.visible;

public interface SECOutputVisibleCommand extends BaseVisibleCommand {
}
