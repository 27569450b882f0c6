package axs.interfaces.db;

/**
 * Names of the card technologies, indexed by the technology type of a card format.
 */
public interface ICardFormatConstants {

    /**
     * The index is the stored technology type (8 PLATE, 11 PLATE_2, 14 TICKET), so names may only
     * be appended.
     */
    String[] TYPES = {
        "TECHNOLOGY_0", "TECHNOLOGY_1", "TECHNOLOGY_2", "TECHNOLOGY_3", "TECHNOLOGY_4",
        "TECHNOLOGY_5", "TECHNOLOGY_6", "TECHNOLOGY_7", "PLATE", "TECHNOLOGY_9",
        "TECHNOLOGY_10", "PLATE_2", "TECHNOLOGY_12", "TECHNOLOGY_13", "TICKET",
        "TRAIN_TICKET", "TECHNOLOGY_16", "MECHATRONIC"
    };
}
