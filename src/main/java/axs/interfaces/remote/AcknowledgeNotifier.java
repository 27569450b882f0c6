package axs.interfaces.remote;

public interface AcknowledgeNotifier {
}
