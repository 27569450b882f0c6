package axs.beans.plugin.profile;

// SKELETON
public interface CoreProfileCostants {
}
