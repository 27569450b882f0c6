/*
 * Stores and reads per-component GUI state in the property set bound to "local.properties": file
 * chooser folders, combo and check box selections, window positions and sizes, panel selections
 * and a font size. Almost every typed getter and setter builds a dotted key from a category, the
 * component's node bean name and a suffix. They then go through the four get and four put
 * overloads, each of which fetches the shared instance from getInstance(). Getters pass a default
 * that marks a value as unsaved, such as -1, "", "false" or Integer.MIN_VALUE.
 */
package axs.gui.util;

import axs.util.SysUtils;
import axs.util.properties.Properties;

import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;

/**
 * Local properties 
 * Propiedades locales guardadas en el archivo local.properties.
 */
public class LocalProperties extends Properties  {
  
    private static final long serialVersionUID = -6116884754488676978L;

    /**
     * Cached shared instance, read and replaced only inside the synchronized getInstance().
     */
    private static Properties instance = null;

  /**
   * Binds this property set to the file name local.properties.
   */
  public LocalProperties() {
    super("local.properties");
  }
  
  public static synchronized Properties getInstance() {
    // Passes the cached instance and this class's name to the inherited lookup, then stores the
    // result back in instance so the next call hands it in again. The method is synchronized so
    // two threads never update the field at once.
    return instance = getInstance(instance, LocalProperties.class.getName());
  }

  public static String getFileChooserDirectory(String nodeBean) {
    String dir = get("FileChooser", nodeBean, "directory", ".");
    // Falls back to the user's home folder only on Windows, and only when the stored value is ".".
    // That happens when "." was saved or when nothing is stored; if user.home is unset too, "." is
    // returned.
    if (dir.equals(".") && SysUtils.isWindows()) {
      dir = System.getProperty("user.home", ".");
    }
    return dir;
  }
  
  public static void setFileChooserDirectory(String nodeBean, JFileChooser fileChooser) {
    put("FileChooser", nodeBean, "directory", fileChooser.getCurrentDirectory().getAbsolutePath());
  }

  public static int getComboBoxSelectedObject(String nodeBean) {
    // The value is stored as text and parsed, so -1 means nothing saved; stored text that is not
    // an integer makes parseInt throw NumberFormatException.
    return Integer.parseInt(get("Combo", nodeBean, "selected", "-1"));
  }

  public static void setComboBoxSelectedObject(String nodeBean, JComboBox jc) {
    // getSelectedIndex gives -1 when nothing is selected, which reads back the same as an unsaved
    // value.
    put("Combo", nodeBean, "selected", jc.getSelectedIndex());
  }

  public static boolean getCheckBoxSelectedStatus(String nodeBean) {
    // Boolean.valueOf returns true only for the text "true" in any letter case, so an unset value
    // or any other text reads as false.
    return Boolean.valueOf(get("CheckBox", nodeBean, "selected", "false"));
  }

  public static void setCheckBoxSelectedObject(String nodeBean, JCheckBox jcb) {
    put("CheckBox", nodeBean, "selected", jcb.isSelected());
  }
  
  public static boolean getCheckBoxMenuItemSelectedStatus(String nodeBean) {
    return Boolean.valueOf(get("CheckBoxMenuItem", nodeBean, "selected", "false"));
  }
  
  public static void setCheckBoxMenuItemSelectedStatus(String nodeBean, JCheckBoxMenuItem jcb) {
    put("CheckBoxMenuItem", nodeBean, "selected", jcb.isSelected());
  }

  public static boolean hasCheckBoxMenuItemSavedSelectedStatus(String nodeBean) {
    String status = get("CheckBoxMenuItem", nodeBean, "selected", "null");
    // The text "null" is the default sentinel, so the result is true only when some other value is
    // stored under CheckBoxMenuItem.<nodeBean>.selected; a null result also counts as unsaved.
    return status != null && !"null".equals(status);
  }

  public static void setWindowPositionX(String nodeBean, int x) {
    // X and Y use distinct category prefixes, e.g. bean "main" gives the keys
    // WindowPositionx.main.x and WindowPositiony.main.y.
    put("WindowPositionx", nodeBean, "x", x);
  }

  public static void setWindowPositionY(String nodeBean, int y) {
    put("WindowPositiony", nodeBean, "y", y);
  }

  public static int getWindowPositionX(String nodeBean) {    
    // Integer.MIN_VALUE signals that no position was saved, so callers can tell it apart from any
    // real coordinate, including negative ones.
    return get("WindowPositionx", nodeBean, "x", Integer.MIN_VALUE);
  }
  public static int getWindowPositionY(String nodeBean) {
    return get("WindowPositiony", nodeBean, "y", Integer.MIN_VALUE);
  }
  
  public static void setBeanId(String nodeBean, int id) {
    put("BeanId", nodeBean, "id", id);
  }
  
  public static int getBeanId(String nodeBean) {
    // -1 is returned when no id was saved.
    return get("BeanId", nodeBean, "id", -1);
  }

  public static void setPresencesZoneFrameTinyPanelSelection(String nodeBean, String selection) {
    put("PresencesZoneFrame", nodeBean, "selection", selection);
  }
  
  public static String getPresencesZoneFrameTinyPanelSelection(String nodeBean) {
    // An empty string means no selection was saved. This shares the PresencesZoneFrame category
    // with the collapsed flag but uses a different suffix.
    return get("PresencesZoneFrame", nodeBean, "selection", "");
  }

  public static void setWorkedHoursTinyPanelSelection(String tiny, String selection) {
    put("WorkedHoursZoneFrame", tiny, "selection", selection);
  }
  
  public static String getWorkedHoursTinyPanelSelection(String tiny) {
    return get("WorkedHoursZoneFrame", tiny, "selection", "");
  }
  
  public static boolean get(String key, String nodeBean, String suffix, boolean defaultValue) {
    // Each overload joins category, node bean and suffix with dots, e.g. ("Combo", "userTable",
    // "selected") reads Combo.userTable.selected, and it fetches the shared instance on every
    // call.
    return LocalProperties.getInstance().get(key + "." + nodeBean + "." + suffix, defaultValue);
  }
  
  public static int get(String key, String nodeBean, String suffix, int defaultValue) {
    return LocalProperties.getInstance().get(key + "." + nodeBean + "." + suffix, defaultValue);
  }
  
  public static double get(String key, String nodeBean, String suffix, double defaultValue) {
    return LocalProperties.getInstance().get(key + "." + nodeBean + "." + suffix, defaultValue);
  }
  
  public static String get(String key, String nodeBean, String suffix, String defaultValue) {
    return LocalProperties.getInstance().get(key + "." + nodeBean + "." + suffix, defaultValue);
  }
  
  public static void put(String key, String nodeBean, String suffix, int value) {
    // Writes use the same shared instance and the same dotted key scheme as the get overloads.
    LocalProperties.getInstance().put(key + "." + nodeBean + "." + suffix, value);
  }
  
  public static void put(String key, String nodeBean, String suffix, String value) {
    LocalProperties.getInstance().put(key + "." + nodeBean + "." + suffix, value);
  }
  
  public static void put(String key, String nodeBean, String suffix, double value) {
    LocalProperties.getInstance().put(key + "." + nodeBean + "." + suffix, value);
  }  
  
  public static void put(String key, String nodeBean, String suffix, boolean value) {
    LocalProperties.getInstance().put(key + "." + nodeBean + "." + suffix, value);
  }

  public static void setWindowWidth(String nodeBean, int width) {
    put("WindowWidth", nodeBean, "w", width);
  }

  public static int getWindowWidth(String nodeBean) {
    // Integer.MIN_VALUE marks a width that was never saved; the height getter below uses the same
    // sentinel.
    return get("WindowWidth", nodeBean, "w", Integer.MIN_VALUE);
  }

  public static void setWindowHeight(String nodeBean, int height) {
    put("WindowHeight", nodeBean, "h", height);
  }

  public static int getWindowHeight(String nodeBean) {
    return get("WindowHeight", nodeBean, "h", Integer.MIN_VALUE);
  }
  
   public static void setPresencesZoneCollapsedFilter(String nodeBean, String filterText) {
    // The filter text is stored as given, but the getter reads it as a boolean, so only text equal
    // to "true" in any letter case reads back as true.
    put("PresencesZoneFrame", nodeBean, "collapsed", filterText);
  }
  
  public static boolean getPresencesZoneCollapsedFilter(String nodeBean) {
    return Boolean.valueOf(get("PresencesZoneFrame", nodeBean, "collapsed", "false"));
  }
  
  public static int getEnelCardFormatComboIndex(String nodeBean) {
    // Defaults to index 0, the first entry, rather than the -1 used by the generic combo getter.
    return get("EnelCardFormatComboIndex", nodeBean, "index", 0);
  }
  
  public static void setEnelCardFormatComboIndex(String nodeBean, int index) {
    put("EnelCardFormatComboIndex", nodeBean, "index", index);
  }

  public static int getGuiFontSize() {
    // Uses the plain key GuiFontSize with no node bean part; Integer.MIN_VALUE means no size was
    // saved.
    return getInstance().get("GuiFontSize", Integer.MIN_VALUE);
  }

  public static void setGuiFontSize(int fontSize) {
    getInstance().put("GuiFontSize", fontSize);
  }
}
