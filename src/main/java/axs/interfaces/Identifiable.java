package axs.interfaces;

/**
 * Object with an integer id.
 */
public interface Identifiable {

    /**
     * IdentifiableObject, ITimeModel, OnvifCDeviceInterface and IdentifialbleWithAcronym extend
     * this type.
     */
    int getId();
}
