/*
 * Single-method contract for resolving a charset name from a requested one.
 */
package axs.field.bridge.http;

public interface CharsetGetter {

    public String getCharset(String charset);
}
