package axs.interfaces.remote;

public interface FaceServerSubscriber {
}
