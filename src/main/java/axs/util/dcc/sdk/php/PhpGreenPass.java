package axs.util.dcc.sdk.php;

import axs.util.dcc.GreenPass;

public interface PhpGreenPass extends GreenPass {
    /**
     * Replaces the person with one parsed from the script output.
     */
    void setFromResult(String txt);

    /**
     * <b>true</b>, <b>partial</b> or the raw certificate status.
     */
    String  valid();

    /**
     * True when valid() is judged acceptable by GreenPassUtils.
     */
    boolean isOk();

}
