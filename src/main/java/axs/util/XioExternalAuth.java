package axs.util;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An external authorization device of an Xio gate: how the gate waits for its answer, and its
 * camera inputs, temperature sensor and green pass check.
 */
public class XioExternalAuth implements Serializable {

    /**
     * A fixed serialVersionUID lets objects serialized before a field change still be read, as
     * long as the field types stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /** An input of the gate's I/O modules: module address and input position. */
    public static class Input implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * -1 marks an unset address. A position of 0 or less also makes toText empty, so address 2
         * and position 3 give "2.3" but address 2 and position 0 give "".
         */
        private int address = -1;
        private int position;

        /** "address.position", empty when not set. */
        public String toText() { return address < 0 || position <= 0 ? "" : address + "." + position; }

        @Override
        public String toString() { return "[" + toText() + "]"; }
    }

    /** The inputs by which a camera tells the outcome of its check. */
    public static class CameraIO implements Serializable {

        private static final long serialVersionUID = 1L;

        private boolean enabled;
        /**
         * These inputs are final and created with the object, so the getters never return null.
         */
        private final Input inputValid = new Input();
        private final Input inputFault = new Input();
        private final Input inputError = new Input();

        public boolean isEnabled() { return enabled; }

        public Input getInputValid() { return inputValid; }

        public Input getInputFault() { return inputFault; }

        public Input getInputError() { return inputError; }

        @Override
        public String toString() { return "[enabled=" + enabled + ",valid=" + inputValid + ",fault=" + inputFault + ",error=" + inputError + "]"; }
    }

    /** The body temperature sensor read through a reader connector. */
    public static class IpSensor implements Serializable {

        private static final long serialVersionUID = 1L;

        private int connector;
        private String model = "";
        private int evalPeriod;
        private int displayTime;
        /**
         * The BigDecimal fields start at zero, and emissivity at one, so none of them is null
         * before it is set.
         */
        private BigDecimal alertTemperature = BigDecimal.ZERO;
        private BigDecimal lowTempThreshold = BigDecimal.ZERO;
        private BigDecimal tempQuickFix = BigDecimal.ZERO;
        private BigDecimal emissivity = BigDecimal.ONE;

        public int getConnector() { return connector; }

        public String getModel() { return model; }

        public int getEvalPeriod() { return evalPeriod; }

        public int getDisplayTime() { return displayTime; }

        public BigDecimal getAlertTemperature() { return alertTemperature; }

        public BigDecimal getLowTempThreshold() { return lowTempThreshold; }

        public BigDecimal getTempQuickFix() { return tempQuickFix; }

        public BigDecimal getEmissivity() { return emissivity; }

        @Override
        public String toString() { return "[connector=" + connector + ",model=" + model + ",alert=" + alertTemperature + "]"; }
    }

    /** The check of green passes read through a reader connector. */
    public static class GreenPassCheck implements Serializable {

        private static final long serialVersionUID = 1L;

        private boolean enabled;
        private int connector;
        private boolean showName;
        private boolean checkName;
        private int gpCheck;

        public boolean isEnabled() { return enabled; }

        public int getConnector() { return connector; }

        public boolean isShowName() { return showName; }

        /** True when the holder's name must match the card's user. */
        public boolean isCheckName() { return checkName; }

        /** Which checks the terminal makes. */
        public int getGpCheck() { return gpCheck; }

        @Override
        public String toString() { return "[enabled=" + enabled + ",connector=" + connector + ",showName=" + showName + ",checkName=" + checkName + ",check=" + gpCheck + "]"; }
    }

    private int mode;
    private int direction;
    private int timeout;
    private int faultBehavior;
    private int errorBehavior;
    private int validReasonId;
    private int faultReasonId;
    private int errorReasonId;
    /**
     * The three parts are created with the object and never replaced, so their getters never
     * return null.
     */
    private final CameraIO cameraIO = new CameraIO();
    private final IpSensor ipSensor = new IpSensor();
    private final GreenPassCheck greenPass = new GreenPassCheck();

    public int getMode() { return mode; }

    /** Which transits are checked: entries, exits or both. */
    public int getDirection() { return direction; }

    public int getTimeout() { return timeout; }

    public int getFaultBehavior() { return faultBehavior; }

    public int getErrorBehavior() { return errorBehavior; }

    public int getValidReasonId() { return validReasonId; }

    public int getFaultReasonId() { return faultReasonId; }

    public int getErrorReasonId() { return errorReasonId; }

    public CameraIO getCameraIO() { return cameraIO; }

    public IpSensor getIpSensor() { return ipSensor; }

    public GreenPassCheck getGreenPass() { return greenPass; }

    @Override
    public String toString() {
        return "XioExternalAuth[mode=" + mode + ",direction=" + direction + ",timeout=" + timeout + ",camera=" + cameraIO + ",sensor=" + ipSensor + ",greenPass=" + greenPass + "]";
    }
}
