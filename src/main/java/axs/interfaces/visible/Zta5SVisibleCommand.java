package axs.interfaces.visible;

public interface Zta5SVisibleCommand extends BaseVisibleCommand {
}
