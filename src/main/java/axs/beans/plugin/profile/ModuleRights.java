package axs.beans.plugin.profile;

// SKELETON
public interface ModuleRights {
}
