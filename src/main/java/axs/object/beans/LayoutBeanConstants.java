package axs.object.beans;

/**
 * Root of the constants of the layouts of terminal screens.
 */
public interface LayoutBeanConstants {
}
