package axs.interfaces.db;

public interface KeyboardKeys {
}
