package axs.interfaces.visible;

public interface FaceServerRankOneDebugVisibleCommand extends BaseDebugVisibleCommand {
}
