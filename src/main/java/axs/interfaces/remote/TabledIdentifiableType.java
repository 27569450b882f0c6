package axs.interfaces.remote;

public interface TabledIdentifiableType {
}
