package axs.db.types;

/**
 * Codes of the kinds of card, for the classes of the database (the same as
 * axs.xatlas.types.CardConstants).
 */
public interface CardConstants extends axs.xatlas.types.CardConstants {
}
