/*
 * Settings variant whose settings() supplies the X7Properties singleton.
 */
package axs.field.bridge.x1;

import axs.util.properties.IObfuscatedProperties;

public class X7Settings extends X1Settings {

    @Override
    public IObfuscatedProperties settings() {
        return X7Properties.getInstance();
    }

}
