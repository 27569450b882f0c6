package axs.interfaces;

/**
 * Item with a translated label and tooltip.
 */
public interface Translatable {

    int getId();

    String getLabel();

    String getTooltip();
}
