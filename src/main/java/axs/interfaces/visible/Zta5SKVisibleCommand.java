package axs.interfaces.visible;

public interface Zta5SKVisibleCommand extends BaseVisibleCommand {
}
