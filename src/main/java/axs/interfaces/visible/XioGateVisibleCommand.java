package axs.interfaces.visible;

public interface XioGateVisibleCommand extends BaseVisibleCommand {
}
