package axs.object.beans;

// SKELETON
public interface IZoneChanger {
}
