package axs.interfaces.visible;

public interface TraxVisibleCommand extends BaseVisibleCommand {
}
