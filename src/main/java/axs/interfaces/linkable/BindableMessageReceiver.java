package axs.interfaces.linkable;

public interface BindableMessageReceiver {
}
