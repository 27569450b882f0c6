package axs.interfaces.db;

public interface IZoneRelated {
}
