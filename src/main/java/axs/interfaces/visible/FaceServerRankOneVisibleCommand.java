package axs.interfaces.visible;

public interface FaceServerRankOneVisibleCommand extends BaseVisibleCommand {
}
