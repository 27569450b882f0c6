package axs.interfaces;

/**
 * Gives the anti-passback zone a transaction moves to.
 */
public interface ApbZoneChanger {
}
