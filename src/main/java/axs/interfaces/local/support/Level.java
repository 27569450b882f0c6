package axs.interfaces.local.support;

public interface Level {
}
