package axs.interfaces.visible;

public interface FaceServerAxessCommand extends BaseVisibleCommand {
}
