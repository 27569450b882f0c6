package axs.interfaces.visible;

public interface FaceServerRankOneCommand extends BaseVisibleCommand {
}
