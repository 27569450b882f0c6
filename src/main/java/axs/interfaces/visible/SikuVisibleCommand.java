package axs.interfaces.visible;

public interface SikuVisibleCommand extends BaseVisibleCommand {
}
