package axs.object.beans.chorus;

// SKELETON
public interface IConfTable {
}
