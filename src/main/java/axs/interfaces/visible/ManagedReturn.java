package axs.interfaces.visible;

public interface ManagedReturn {
}
