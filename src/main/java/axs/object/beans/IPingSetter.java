package axs.object.beans;

// SKELETON
public interface IPingSetter {
}
