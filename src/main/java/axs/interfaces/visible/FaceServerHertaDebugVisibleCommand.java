package axs.interfaces.visible;

/**
 * Debug commands of the Herta face server that operators can give.
 */
public interface FaceServerHertaDebugVisibleCommand extends BaseDebugVisibleCommand {
}
