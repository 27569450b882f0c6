package axs.interfaces.visible;

public interface FaceServerMaskCommand extends BaseVisibleCommand {
}
