package axs.interfaces.visible;

public interface Zta5VisibleCommand extends BaseVisibleCommand {
}
