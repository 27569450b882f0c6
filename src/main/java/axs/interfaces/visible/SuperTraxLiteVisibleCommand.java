package axs.interfaces.visible;

public interface SuperTraxLiteVisibleCommand extends BaseVisibleCommand {
}
