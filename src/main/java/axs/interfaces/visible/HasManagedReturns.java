package axs.interfaces.visible;

public interface HasManagedReturns {
}
