/*
 * Reports how a user zone dump ended through short-lived popups, one for each result code, after
 * the constructor sets the running and interrupted texts from resources around the operation's
 * localized name. Progress display and interruption are handled by the parent observer. A separate
 * method builds localized labels for type bytes 1 to 5.
 */
package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.UserZoneDumpConstant;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

import com.google.common.collect.ImmutableMap;

/**
 * A user zone dump operation observer. It delegates almost entire functionality to
 * {@link InterruptableProgressObserver}.
 */
public class UserZoneDumpObserver extends InterruptableProgressObserver<Integer> implements
        UserZoneDumpConstant {
    /**
     * Localized operation name, inserted into both the running and the interrupted message.
     */
    private final String opName;
    private final XpointData data;

    /**
     * Constructor.
     * 
     * @param data
     *            administrative data
     */
    public UserZoneDumpObserver(XpointData data) {
        super(data);

        this.data = data;

        opName = data().resources().getString("Internal.userZoneDump.name");
        setRunningText(data().resources().getParamString("Dialog.info.searchStarted", opName));

        setInterruptedText(data().resources().getParamString("Dialog.info.searchInterrupted",
                opName));
    }

    @Override
    protected void resultReceived(Integer result) {
        // RESULT_OK shows an info popup about extracting the USB device, RESULT_INSERT_USB an info
        // popup asking for one, and every other code a generic failure error popup.
        if (result == RESULT_OK) {
            DialogComponent.newTimeredInfoPopup(
                    data().resources().getString("Dialog.info.operationEnded.extractUsb"),
                    data()).showPopup();
        } else if (result == RESULT_INSERT_USB) {
            DialogComponent.newTimeredInfoPopup(
                    data().resources().getString("UserZoneDumpObserver.error.insertUsb"),
                    data()).showPopup();
        } else {
            DialogComponent.newTimeredErrorPopup(
                    data().resources().getString("Dialog.error.operationFailed"),
                    data()).showPopup();
        }
    }

    /**
     * Generates a map of type names.
     * 
     * @return mapping [type, type's name]
     */
    public ImmutableMap<Byte, String> getTypeLabels() {
        // Bytes 1 to 5 map to muster type resource strings; the resulting map keeps this insertion
        // order, and ImmutableMap.Builder would reject a repeated key at build time.
        ImmutableMap.Builder<Byte, String> builder = ImmutableMap.builder();
        builder.put((byte) 1, data.resources().getString(
                "Internal.muster.type.INTERNAL_USER"));
        builder.put((byte) 2, data.resources().getString(
                "Internal.muster.type.VISITOR"));
        builder.put((byte) 3, data.resources().getString(
                "Internal.muster.type.VEHICLE"));
        builder.put((byte) 4, data.resources().getString(
                "Internal.muster.type.EXTERNAL_USER"));
        builder.put((byte) 5, data.resources().getString(
                "Internal.muster.type.PARTICIPANT"));
        return builder.build();
    }
}
