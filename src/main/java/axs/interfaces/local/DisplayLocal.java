package axs.interfaces.local;

public interface DisplayLocal {
}
