package axs.object.beans;

// SKELETON
public enum SelectionEnd {
	OK, KO
}
