package axs.interfaces.visible;

public interface ESSVisibleCommand extends BaseVisibleCommand {
}
