/*
 * Subclass of axs.util.Strings that adds nothing and makes it available under the vb package.
 */
package axs.field.bridge.tmc.connector.utils.vb;

public class Strings extends axs.util.Strings {
}
