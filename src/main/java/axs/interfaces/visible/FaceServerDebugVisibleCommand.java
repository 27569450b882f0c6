package axs.interfaces.visible;

public interface FaceServerDebugVisibleCommand extends BaseDebugVisibleCommand {
}
