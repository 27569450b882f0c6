package axs.interfaces.visible;

public interface FaceServerAxessDebugVisibleCommand extends BaseDebugVisibleCommand {
}
