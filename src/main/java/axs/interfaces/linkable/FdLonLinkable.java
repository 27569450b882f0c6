package axs.interfaces.linkable;

/**
 * LON field device that a container links.
 */
public interface FdLonLinkable extends Linkable {
}
