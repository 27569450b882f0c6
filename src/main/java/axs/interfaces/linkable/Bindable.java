package axs.interfaces.linkable;

public interface Bindable {
}
