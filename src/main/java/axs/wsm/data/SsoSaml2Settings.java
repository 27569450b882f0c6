/*
 * Settings under the SSO_SAML_2_CFG name that expose one integer, read from axs.operator.template
 * with 0 passed as its default.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

public class SsoSaml2Settings extends ConfigurationSettings {
    private static final long serialVersionUID = 6_776_903_656_994_193_973L;

    public static final String SSO_SAML_2_NAME = name("SSO_SAML_2_CFG");

    public SsoSaml2Settings() {
        super("SSO_SAML_2_CFG");
    }

    public int getOperatorTemplateId() {
        return getConfiguration().getProperty("axs.operator.template", 0);
    }
}
