package axs.interfaces.linkable;

public interface Initable {
}
