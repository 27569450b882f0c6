/*
 * Maps nine languages to integer indices, finds and normalises locales by language, and builds
 * cached date and time formats for the current locale and time zone. LOCALES and DEFAULT_REGIONS
 * are parallel arrays whose positions match the LOCALE_ constants. Every lookup compares only the
 * language code, so a region or variant never affects a match. getInstance() hands a format code
 * to a single DateFormatFactory, which creates each SimpleDateFormat from getPattern() on first
 * request and keeps it. A time-zone change updates the cached formats in place, while a language
 * change empties the cache so later requests rebuild them.
 */
package axs.gui.util;

import axs.gui.interfaces.LanguageListener;
import axs.gui.managers.BundleManager;
import axs.gui.managers.ResourceManager;
import axs.gui.managers.TimeZoneListener;
import axs.gui.managers.TimeZoneManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Utilidades para los Locale.
 */
public class LocaleUtils {
  /**
   * Returned by getLocaleIndex for a language not in LOCALES; the other LOCALE_ constants are
   * indices into LOCALES and DEFAULT_REGIONS.
   */
  public static final int LOCALE_NOT_SUPPORTED = -1;
  public static final int LOCALE_ENGLISH = 0;
  public static final int LOCALE_SPANISH = 1;
  public static final int LOCALE_FRENCH = 2;
  public static final int LOCALE_GERMAN = 3;
  public static final int LOCALE_PORTUGUESE = 4;
  public static final int LOCALE_ITALIAN = 5;
  public static final int LOCALE_GREEK = 6;
  public static final int LOCALE_ROMANIAN = 7;
  public static final int LOCALE_RUSSIAN = 8;

  private static final Locale[] LOCALES = {
    Locale.ENGLISH, 
      new Locale("es", "", ""), 
      Locale.FRENCH, 
      Locale.GERMAN,
      new Locale("pt", "", ""),
      Locale.ITALIAN,
      new Locale("el", "", ""),
      new Locale("ro", "", ""),
      new Locale("ru", "", "")
      };

  /**
   * Entry i is the locale used for LOCALES[i] when a locale has no country, e.g. index 4 ("pt")
   * maps to pt_PT.
   */
  private static final Locale[] DEFAULT_REGIONS = {
    Locale.US, 
      new Locale("es", "ES", ""), 
      Locale.FRANCE, 
      Locale.GERMANY,
      new Locale("pt", "PT", ""),
      Locale.ITALY,
      new Locale("el", "GR", ""),
      new Locale("ro", "RO", ""),
      new Locale("ru", "RU", "")
      };

  /**
   * Created during class initialisation, so its listener registration happens once, the first time
   * this class is used.
   */
  private static DateFormatFactory factory=new DateFormatFactory();
  
  /**
   * Format codes accepted by getInstance, getPattern and getMask. They are keys, not an order:
   * EXT_DATETIME is 4 while LONG_DATETIME is 5.
   */
  public static final int SHORT_DATE=0;
  public static final int LONG_DATE=1;
  public static final int SHORT_DATETIME=2;
  public static final int MEDIUM_DATETIME=3;
  public static final int LONG_DATETIME=5;
  public static final int FULL_DATETIME=6;
  public static final int EXT_DATETIME=4;
  public static final int MEDIUM_TIME=7;
  public static final int SHORT_TIME=8;
  public static final int LONG_MONTH_DATE=9;
  public static final int LONG_MONTH_DATE_TIME=10; 

  public static DateFormat getInstance(int dateTimeFormat) {
    // Returns the shared cached instance for the code, so every caller asking for the same code
    // gets the same DateFormat object.
    return factory.get(dateTimeFormat);
  }

  public static Locale[] getSupportedLocales() {
    return LOCALES;
  }

  public static Locale getLocale(int localeIndex) {
    // Any index outside 0..8, including LOCALE_NOT_SUPPORTED, yields null.
    return localeIndex >= 0 && localeIndex < LOCALES.length ? LOCALES[localeIndex] : null;
  }

  public static boolean isSupportedLocale(Locale locale) {
    for (int i = 0; i < LOCALES.length; i++) {
      // Matches on language only, so en_GB and en_US both count as English.
      if (LOCALES[i].getLanguage().equals(locale.getLanguage())) {
        return true;
      }
    }
    return false;
  }

  public static int getLocaleIndex(Locale locale) {
    for (int i = 0; i < LOCALES.length; i++) {
      if (LOCALES[i].getLanguage().equals(locale.getLanguage())) {
        return i;
      }
    }
    return LOCALE_NOT_SUPPORTED;
  }

  public static Locale getLocale(String locale) {
    for (int i = 0; i < LOCALES.length; i++) {
      // Compares the argument with the bare language code, e.g. "de" gives Locale.GERMAN while
      // "de_DE" gives null.
      if (LOCALES[i].getLanguage().equals(locale)) {
        return LOCALES[i];
      }
    }
    return null;
  }

  /**
   * Convierte a un locale soportado.
   */
  public static Locale getSupported(Locale locale) {
    // An unsupported locale gives index -1, which getLocale turns into null. A supported one is
    // reduced to its bare-language entry, e.g. fr_CA becomes Locale.FRENCH.
    return getLocale(getLocaleIndex(locale));
  }

  /**
   * Asigna una región por defecto al locale si no tiene ninguna, p.e.:
   * new Locale("en", "US")
   * 
   * @return Un <i>Locale</i> con región asignada por defecto.
   */
  public static Locale addDefaultRegion(Locale l) {
    // A locale that already has a country is returned unchanged, even if its language is not in
    // LOCALES.
    if (!l.getCountry().isEmpty()) {
      return l;
    }
    
    for (int i = 0; i < LOCALES.length; i++) {
      if (LOCALES[i].getLanguage().equals(l.getLanguage())) {
        return DEFAULT_REGIONS[i];
      }
    }
    // With no country and an unsupported language, e.g. Locale("ja"), the argument comes back as
    // is.
    return l;
  }

  public static boolean equals(Locale locale1, Locale locale2) {
    // Compares by index, so en_US equals en_GB. Any two locales whose languages are both absent
    // from LOCALES each map to -1 and compare equal.
    return getLocaleIndex(locale1) == getLocaleIndex(locale2);
  }

  private static String getPattern(int size) {
    // Each code selects the matching CommonGuiUtils pattern for the localized resources. An
    // unknown code falls through to null, which makes the SimpleDateFormat constructor in create
    // throw NullPointerException.
    switch (size) {
    case SHORT_DATE:
        return CommonGuiUtils.getShortDateFormat(ResourceManager.asLocalized());
    case LONG_DATE:
        return CommonGuiUtils.getLongDateFormat(ResourceManager.asLocalized());
    case SHORT_DATETIME:
      return CommonGuiUtils.getShortDateTimeFormat(ResourceManager.asLocalized());
    case MEDIUM_DATETIME:
      return CommonGuiUtils.getMediumDateTimeFormat(ResourceManager.asLocalized());
    case EXT_DATETIME:
      return CommonGuiUtils.getExtDateTimeFormat(ResourceManager.asLocalized());  
    case LONG_DATETIME:
      return CommonGuiUtils.getLongDateTimeFormat(ResourceManager.asLocalized());
    case FULL_DATETIME:
        return CommonGuiUtils.getFullDateTimeFormat(ResourceManager.asLocalized());
    case MEDIUM_TIME:
        return CommonGuiUtils.getMediumTimeFormat(ResourceManager.asLocalized());
    case SHORT_TIME:
        return CommonGuiUtils.getShortTimeFormat(ResourceManager.asLocalized());
    case LONG_MONTH_DATE:
        return CommonGuiUtils.getLongMonthDateFormat(ResourceManager.asLocalized());
    case LONG_MONTH_DATE_TIME:
        return CommonGuiUtils.getLongMonthDateTimeFormat(ResourceManager.asLocalized());    
    }
    return null;
  }

  /**
   * Devuelve la mascara a aplicar en los Formatters según el formato indicado.
   */
  public static String getMask(int size) {
    // Short date and the short, medium and extended date-time codes get a mask looked up by
    // resource key, with a literal mask passed alongside. The other listed codes return the
    // notAvailable.brief resource, and an unknown code returns null.
    switch (size) {
    case SHORT_DATE:
      return ResourceManager.getString("DateFormat.shortDate.mask", "##/##/####");
    case LONG_DATE:
      return ResourceManager.getString("notAvailable.brief");
    case SHORT_DATETIME:
      return ResourceManager.getString("DateFormat.shortDateTime.mask", "##/##/#### ##:##");
    case MEDIUM_DATETIME:
      return ResourceManager.getString("DateFormat.mediumDateTime.mask", "##/##/#### ##:##:##");
    case EXT_DATETIME:
      return ResourceManager.getString("DateFormat.extDateTime.mask", "##/##/#### ##:##:##.###");
    case LONG_DATETIME:
      return ResourceManager.getString("notAvailable.brief");
    case FULL_DATETIME:
      return ResourceManager.getString("notAvailable.brief");
    case MEDIUM_TIME:
      return ResourceManager.getString("notAvailable.brief");
    case SHORT_TIME:
      return ResourceManager.getString("notAvailable.brief");
    case LONG_MONTH_DATE:
      return ResourceManager.getString("notAvailable.brief");
    case LONG_MONTH_DATE_TIME:
      return ResourceManager.getString("notAvailable.brief");
    }
    return null;
  }
  
  /**
   * Holds at most one DateFormat per format code and keeps them in step with the language and
   * time-zone changes it is registered for.
   */
  private static class DateFormatFactory implements LanguageListener,TimeZoneListener {
    private final Map<Integer, DateFormat> formats=new HashMap<Integer, DateFormat>();

    public DateFormatFactory() {
      // Registering in the constructor means the single factory receives notifications from its
      // creation on.
      BundleManager.getInstance().register(this);
      TimeZoneManager.register(this);
    }

    public DateFormat get(int formatSize) {
      Integer key=new Integer(formatSize);
      // A format is built on first request with the locale and time zone current at that moment,
      // then reused until a language change clears the map.
      if (!formats.containsKey(key)) {
        DateFormat newFormat=create(formatSize);
        newFormat.setTimeZone(GuiProperties.getCurrentTimeZone());
        formats.put(key, newFormat);
      }
      return formats.get(key);
    }

    private static DateFormat create(int formatSize) {
      return new SimpleDateFormat(getPattern(formatSize), GuiProperties.getCurrentLocale());
    }

    public void timeZoneChanged(TimeZone newZone) {
      // Updates each cached format in place, keeping its pattern and locale, so callers already
      // holding an instance also see the new zone.
      for (Iterator<DateFormat> it = formats.values().iterator(); it.hasNext();) {
        DateFormat f = it.next();
        f.setTimeZone(newZone);
      }
    }

    public void languageXatlasChanged(Locale newLocale) {
      // Drops every cached format rather than adjusting it, since both pattern and locale depend
      // on the language; the next get rebuilds each one lazily.
      formats.clear();
    }

  }
}
