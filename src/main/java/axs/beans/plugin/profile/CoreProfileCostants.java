package axs.beans.plugin.profile;

/**
 * Root of the profile constants: the profile checks of the modules extend it with their keys.
 */
public interface CoreProfileCostants {
}
