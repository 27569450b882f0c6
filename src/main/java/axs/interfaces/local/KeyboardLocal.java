package axs.interfaces.local;

public interface KeyboardLocal {
}
