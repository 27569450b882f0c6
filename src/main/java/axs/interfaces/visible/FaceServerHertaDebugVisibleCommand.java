package axs.interfaces.visible;

/**
 * Debug commands of the face server herta that operators can give.
 */
public interface FaceServerHertaDebugVisibleCommand extends BaseDebugVisibleCommand {
}
