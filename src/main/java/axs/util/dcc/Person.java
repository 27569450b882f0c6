/*
 * Read-only view of a person's name fields and birth date as strings.
 */
package axs.util.dcc;

public interface Person {
    public String getGn();
    public String getFn();
    public String getFnt();
    public String getGnt();
    public String dob();
}
