package axs.util.dcc.sdk.axs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One validation setting downloaded with the rules: a name, a type (e.g. the vaccine or test it
 * applies to, or "GENERIC") and a value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Rule implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All three are text, values included. Whatever a value holds, converting it is left to
     * whoever reads the rule.
     */
    private String name;
    private String type;
    private String value;

    public String getName() { return name; }

    public void setName(final String name) { this.name = name; }

    public String getType() { return type; }

    public void setType(final String type) { this.type = type; }

    public String getValue() { return value; }

    public void setValue(final String value) { this.value = value; }

    @Override
    public String toString() { return "Rule{name=" + name + ",type=" + type + ",value=" + value + "}"; }
}
