package axs.interfaces.local;

public interface IdentifierLocal {
}
