package axs.xpoint.enveloper;

/**
 * The two item containers of the Xpoint: the one of the idle menus and the one of the field
 * display.
 */
public final class EnvelopContainerPool {

    /**
     * Both live as long as the program; getItems of the idle container also drops items that this
     * one hides.
     */
    private static final EnvelopContainer ENVELOP_CONTAINER = new EnvelopContainer();
    private static final EnvelopContainer IDLE_ENVELOP_CONTAINER = new EnvelopContainer();

    private EnvelopContainerPool() {
    }

    public static EnvelopContainer getEnvelopContainer() {
        return ENVELOP_CONTAINER;
    }

    public static EnvelopContainer getIdleEnvelopContainer() {
        return IDLE_ENVELOP_CONTAINER;
    }
}
