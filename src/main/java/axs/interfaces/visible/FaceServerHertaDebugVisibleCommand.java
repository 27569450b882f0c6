package axs.interfaces.visible;

public interface FaceServerHertaDebugVisibleCommand extends BaseDebugVisibleCommand {
}
