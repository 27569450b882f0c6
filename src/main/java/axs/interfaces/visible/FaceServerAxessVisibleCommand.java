package axs.interfaces.visible;

public interface FaceServerAxessVisibleCommand extends BaseVisibleCommand {
}
