/*
 * Supplies the touch interface with localized strings, icons, status images, fonts, clock
 * patterns, a color scheme and highlighters, each built on first request and then kept by the
 * instance. The constructor loads the default color scheme and the language bundle for the given
 * locale, then sets up Guava caches and memoizing suppliers whose loaders do the real work only
 * when a getter first asks for a key. String lookups return the key wrapped in exclamation marks
 * when the bundle lacks it, and icon lookups return the null image resource from ResourceUtils
 * when the image file cannot be found. Date symbols built from the bundle feed clock pattern
 * parsing, and sized fonts are derived from one cached base font per family.
 */
package axs.xpoint4.resources;

import axs.db.types.InternalApplication;
import axs.object.beans.ItemBean;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.utilities.bundle.BundleUtils;
import axs.xpoint.common.resources.ClasspathImageResource;
import axs.xpoint.common.resources.DisabledImageResource;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.model.item.Highlight;
import axs.xpoint4.view.basic.ResizableClock.ClockPattern;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ObjectArrays;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class XpointResources {
   
   /**
    * Root prefix for every resource location used here; the other path constants and the enum
    * constructors all append to it, so moving the data directory means changing only this value.
    */
   public static final String DATA_PATH = "data/xpointTouch/";
   public static final String IMAGES_PATH = DATA_PATH + "images/";
   public static final String STATUS_PATH = IMAGES_PATH + "status/";
   public static final String LANGUAGES_PATH = DATA_PATH + "languages/";
   public static final String COLORS_PATH = DATA_PATH + "colors/";
   public static final String FONTS_PATH = DATA_PATH + "fonts/";

   /**
    * Language bundle for the constructor's locale; every text lookup, including date symbols and
    * clock patterns, goes through getOptionalString on it.
    */
   private final ResourceBundle resources;
   private final Locale locale;
   /**
    * Caches without eviction, so each enum constant's image is resolved at most once per instance
    * and the same ImageResource is returned afterwards.
    */
   private final LoadingCache<XpointIcon, ImageResource> defaultIcons;
   private final LoadingCache<StatusIcon, ImageResource> statusIcons;
   /**
    * Weak keys make Guava compare keys by identity and drop an entry once its source ImageResource
    * is no longer strongly reachable, so two equal but distinct icons get separate disabled
    * copies.
    */
   private final LoadingCache<ImageResource, ImageResource> disabledIcons;
   private final LoadingCache<DatePattern, ClockPattern> clockPatterns;
   private final DisplayMetrics displayMetrics;
   private final ColorScheme scheme;
   /**
    * Soft values let the garbage collector reclaim fonts under memory pressure; a later request
    * simply runs the loader again.
    */
   private final LoadingCache<FontId, Font> fontCache;
   /**
    * Memoized so the highlighter map is built once, on the first getHighlighter call, when this
    * instance is already fully constructed.
    */
   private final Supplier<ImmutableMap<Highlight, Highlighter>> highlighterSupplier;
   /**
    * Memoized because building the symbols reads six bundle entries; the clock pattern loader is
    * its only reader.
    */
   private final Supplier<DateFormatSymbols> symbolsSupplier;

   /**
    * The metrics argument must not be null, while the locale is not checked here and is passed on
    * to the bundle lookup and to DateFormatSymbols.
    */
   public XpointResources(final Locale locale, final DisplayMetrics metrics) {
      // The scheme name is fixed, so the color scheme does not depend on the locale.
      scheme = ColorSchemes.loadScheme("default");
      this.locale = locale;
      displayMetrics = Preconditions.checkNotNull(metrics);
      // The bundle must be loaded before any cache loader runs, since the clock pattern and date
      // symbol loaders read it.
      resources = BundleUtils.getBundle(LANGUAGES_PATH + "XpointResources", locale);
      defaultIcons = CacheBuilder.newBuilder().build(
            new CacheLoader<XpointIcon, ImageResource>() {
               @Override
               public ImageResource load(final XpointIcon icon) {
                  return icon.getResource();
               }
            }
            );
      statusIcons = CacheBuilder.newBuilder().build(
            new CacheLoader<StatusIcon, ImageResource>() {
               @Override
               public ImageResource load(final StatusIcon icon) {
                  return icon.getResource();
               }
            }
            );
      disabledIcons = CacheBuilder.newBuilder().weakKeys().build(
            new CacheLoader<ImageResource, ImageResource>() {
               @Override
               public ImageResource load(final ImageResource icon) {
                  return new DisabledImageResource(icon);
               }
            }
            );
      // The loader may throw FontFormatException or IOException; getUnchecked in getFont rethrows
      // them wrapped in Guava's UncheckedExecutionException.
      fontCache = CacheBuilder.newBuilder().softValues().build(
            new CacheLoader<FontId, Font>() {
               @Override
               public Font load(final FontId key) throws FontFormatException, IOException {
                  return key.createFont();
               }
            }
            );
      // This loader reads symbolsSupplier, which is assigned further down in the constructor; that
      // works only because loaders run on the first lookup, never during construction.
      clockPatterns = CacheBuilder.newBuilder().build(
            new CacheLoader<DatePattern, ClockPattern>() {
               @Override
               public ClockPattern load(final DatePattern key) {
                  // A bundle entry overrides the enum default; for TIME the key is
                  // "DatePattern.TIME" and, when it is absent, "{HH}:{mm}:{ss}" is used. The
                  // default is never null, so firstNonNull cannot throw here.
                  final String patternAsString = Objects.firstNonNull(getOptionalString("DatePattern." + key.name()), key.getDefaultPattern());
                  try {
                     return ClockPattern.parse(patternAsString, symbolsSupplier.get());
                  } catch (final ParseException e) {
                     // A pattern that fails to parse becomes a blinking error message, and that
                     // result is cached, so the failure is not retried for the life of the
                     // instance.
                     return ClockPattern.blinkingMessage(getString("DatePattern.notFound"));
                  }
               }
            }
            );
      highlighterSupplier = Suppliers.memoize(new Supplier<ImmutableMap<Highlight, Highlighter>>() {
         @Override
         public ImmutableMap<Highlight, Highlighter> get() {
            // Passing this lets the highlighters read the other resources; the memoizing supplier
            // defers the call until after construction.
            return Highlighter.buildViewsFor(XpointResources.this);
         }
      });
      symbolsSupplier = Suppliers.memoize(new Supplier<DateFormatSymbols>() {
         @Override
         public DateFormatSymbols get() {
            // Starts from the platform's symbols for the locale and replaces only the groups the
            // bundle supplies with the right count.
            final DateFormatSymbols symbols = new DateFormatSymbols(locale);
            String[] replace;
            // Each array is null when its key is missing or splits into the wrong number of items,
            // for example eleven month names; the platform values then stay in place.
            final String[] amPmStrings = XpointResources.this.getOptionalArray("DateSymbol.amPmStrings", 2);
            final String[] eras = XpointResources.this.getOptionalArray("DateSymbol.eras", 2);
            final String[] months = XpointResources.this.getOptionalArray("DateSymbol.months", 12);
            final String[] shortMonths = XpointResources.this.getOptionalArray("DateSymbol.shortMonths", 12);
            final String[] weekdays = XpointResources.this.getOptionalArray("DateSymbol.weekdays", 7);
            final String[] shortWeekdays = XpointResources.this.getOptionalArray("DateSymbol.shortWeekdays", 7);
            if(amPmStrings != null) {
               symbols.setAmPmStrings(amPmStrings);
            }
            if(eras != null) {
               symbols.setEras(eras);
            }
            if(months != null) {
               replace = months;
               // DateFormatSymbols keeps months in a 13-slot layout whose last slot is the
               // thirteenth month, so the 12 bundle names get an empty string appended, giving 13
               // entries.
               symbols.setMonths(ObjectArrays.concat(replace, ""));
            }
            if(shortMonths != null) {
               replace = shortMonths;
               symbols.setShortMonths(ObjectArrays.concat(replace, ""));
            }
            if(weekdays != null) {
               replace = weekdays;
               // Weekday arrays are indexed by the Calendar day constants, which start at 1 with
               // SUNDAY, so an empty slot is prepended: seven names become eight entries and the
               // first bundle name lands at Sunday's index.
               symbols.setWeekdays(ObjectArrays.concat("", replace));
            }
            if(shortWeekdays != null) {
               replace = shortWeekdays;
               symbols.setShortWeekdays(ObjectArrays.concat("", replace));
            }
            return symbols;
         }
      });
   }

   public Locale locale() {
      return locale;
   }

   public DisplayMetrics displayMetrics() {
      return displayMetrics;
   }

   /**
    * Never returns null: a missing key "Yes" yields "!Yes!", which makes absent translations
    * visible on screen.
    */
   public String getString(final String id) {
      final String s = getOptionalString(id);
      return s != null ? s : '!' + id + '!';
   }

   public String getYesNo(final boolean value) {
      return getString(value ? "Yes" : "No");
   }

   public String getParamString(final String id, final Object... params) {
      // A missing key formats the "!id!" text as the pattern; single quotes in bundle text act as
      // MessageFormat quote characters and are not printed as written.
      return MessageFormat.format(getString(id), params);
   }

   /**
    * A null id fails with NullPointerException before the lookup; a missing key gives null instead
    * of the bundle's MissingResourceException, so callers can choose their own fallback.
    */
   private String getOptionalString(final String id) {
      Preconditions.checkNotNull(id);
      try {
         return resources.getString(id);
      } catch (final MissingResourceException e) {
         return null;
      }
   }
   
   /**
    * The length check keeps a partly translated list from replacing a full set of date symbols.
    */
   private String[] getOptionalArray(final String id, final int length) {
      final String s = getOptionalString(id);
      if (s != null) {
         final String[] array = ResourceUtils.splitArrayProperty(s);
         if (array.length == length) {
            return array;
         }
      }
      return null;
   }

   public ImageResource getIcon(final XpointIcon icon) {
      return defaultIcons.getUnchecked(icon);
   }

   public ImageResource getStatusIcon(final StatusIcon icon) {
      return statusIcons.getUnchecked(icon);
   }

   public ImageResource getDisabledIcon(final ImageResource icon) {
      // Only icons that report an image are converted and cached; any other icon maps to the null
      // image resource without a cache entry.
      return icon.hasIcon() ? disabledIcons.getUnchecked(icon) : ResourceUtils.nullImageResource();
   }

   public ImageResource getBeanIcon(final ItemBean item) {
      return getIcon(findDefaultIcon(item));
   }

   // typology codes: 0 menu, 1 reason, 3 enquiry, 4 internal application, 5 external application
   private XpointIcon findDefaultIcon(final ItemBean item) {
      // Code 2 and any code not listed fall through to BAD_CONFIGURATION, so an unknown typology
      // still shows an icon instead of failing.
      switch (item.getTypology()) {
         case 0: return XpointIcon.SUBMENU;
         case 1: return XpointIcon.REASON;
         case 3: return XpointIcon.ENQUIRY;
         case 4: return findInternalApplicationIcon(item);
         case 5: return XpointIcon.EXTERNAL_APPS;
         default: return XpointIcon.BAD_CONFIGURATION;
      }
   }

   private XpointIcon findInternalApplicationIcon(final ItemBean item) {
      // An application missing from the table also resolves to BAD_CONFIGURATION.
      return Objects.firstNonNull(ITEM_ITERNAL_APPL_ICONS.get(
              item.getInternalApplicationConfiguration().getApplication()),
              XpointIcon.BAD_CONFIGURATION);
   }

   /**
    * Several applications share an icon, for example selector management uses the gate control
    * image and the zone counter uses the muster station image. ImmutableMap's builder rejects
    * duplicate keys at build time, so a repeated application here fails class initialization.
    */
   private static final ImmutableMap<InternalApplication, XpointIcon> ITEM_ITERNAL_APPL_ICONS = ImmutableMap.<InternalApplication, XpointIcon>builder()
           .put(InternalApplication.IA_HALT, XpointIcon.HALT)
           .put(InternalApplication.IA_REBOOT, XpointIcon.REBOOT)
           .put(InternalApplication.IA_MONOSCOPE, XpointIcon.MONOSCOPE)
           .put(InternalApplication.IA_LED_TEST, XpointIcon.LED_TEST)
           .put(InternalApplication.IA_PLANT_STATUS, XpointIcon.PLANT_STATUS)
           .put(InternalApplication.IA_IMAGE_DISPLAY, XpointIcon.IMAGE_DISPLAY)
           .put(InternalApplication.IA_GATE_CONTROL, XpointIcon.GATE_CONTROL)
           .put(InternalApplication.IA_OUTPUT_CONTROL, XpointIcon.OUTPUT_CONTROL)
           .put(InternalApplication.IA_SYS_INFO_PANEL, XpointIcon.SYS_INFO_PANEL)
           .put(InternalApplication.IA_STANDARD_BROWSER, XpointIcon.STANDARD_BROWSER)
           .put(InternalApplication.IA_APPLICATION_BROWSER, XpointIcon.APPLICATION_BROWSER)
           .put(InternalApplication.IA_INTERCOM, XpointIcon.INTERCOM)
           .put(InternalApplication.IA_COUNTER_ACTIVE, XpointIcon.COUNTER_ACTIVE)
           .put(InternalApplication.IA_COUNTER_DISACTIVE, XpointIcon.COUNTER_DISACTIVE)
           .put(InternalApplication.IA_COUNTER_RESET, XpointIcon.COUNTER_RESET)
           .put(InternalApplication.IA_COUNTER_ACTIVE_RESET, XpointIcon.COUNTER_ACTIVE_RESET)
           .put(InternalApplication.IA_COUNTER_SHOW_TRANSIT, XpointIcon.COUNTER_SHOW_TRANSIT)
           .put(InternalApplication.IA_COUNTER_SHOW_INCREMENT, XpointIcon.COUNTER_SHOW_INCREMENT)
           .put(InternalApplication.IA_COUNTER_CONSOLE, XpointIcon.COUNTER_CONSOLE)
           .put(InternalApplication.IA_PANEL_INFO, XpointIcon.PANEL_INFO)
           .put(InternalApplication.IA_STANDARD_HTML_PAGE, XpointIcon.STANDARD_HTML_PAGE)
           .put(InternalApplication.IA_APPLICATION_HTML_PAGE, XpointIcon.APPLICATION_HTML_PAGE)
           .put(InternalApplication.IA_APPLICATION_TOTAL_REASON_PRINTING, XpointIcon.APPLICATION_TOTAL_REASON_PRINTING)
           .put(InternalApplication.IA_MUSTER_STATION, XpointIcon.MUSTER_STATION)
           .put(InternalApplication.IA_INPUT_ZONE_MANAGEMENT, XpointIcon.INPUT_ZONE_MANAGEMENT)
           .put(InternalApplication.IA_USER_ZONE_DUMP, XpointIcon.USER_ZONE_DUMP)
           .put(InternalApplication.IA_SELECTOR_MANAGEMENT, XpointIcon.GATE_CONTROL)
           .put(InternalApplication.IA_APPLICATION_TERM_CONFIG, XpointIcon.APPLICATION_TERM_CONFIG)
           .put(InternalApplication.IA_LANGUAGE_SELECTOR, XpointIcon.LANGUAGE_SELECTOR)
           .put(InternalApplication.IA_ZONE_COUNTER, XpointIcon.MUSTER_STATION)
           .put(InternalApplication.IA_AUTO_CHECKIN, XpointIcon.ADDUSER)
           .put(InternalApplication.IA_CODE_SWIPE, XpointIcon.CALCULATOR)
           .put(InternalApplication.IA_FACE_ENROLL,XpointIcon.ENROLL)
           .put(InternalApplication.IA_IPCAMERA_SHOW,XpointIcon.CAMERA)
           .put(InternalApplication.IA_MUSTER_STATION_OFFLINE,XpointIcon.MUSTER_STATION_OFFLINE)
           .put(InternalApplication.IA_SHOW_FACE_READER,XpointIcon.SHOWFACEREADER)
           .put(InternalApplication.IA_FACE_READER_SWIPE,XpointIcon.READER_SWIPE)
           .build();
   
   public Font getFont(final XpointFont type, final int pixelSize) {
      // Each call builds a fresh key, and FontId equality by type and size makes equal requests
      // hit the same cache entry; a pixel size of 1 asks for the base font itself.
      return fontCache.getUnchecked(new FontId(type, pixelSize));
   }

   public ClockPattern getClockPattern(final DatePattern type) {
      return clockPatterns.getUnchecked(type);
   }
   
   public ColorScheme colors() {
      return scheme;
   }

   public Highlighter getHighlighter(final Highlight highlight) {
      // Returns null for a highlight that the built map has no entry for.
      return highlighterSupplier.get().get(highlight);
   }

   /**
    * Default clock layouts, used when the bundle has no "DatePattern." entry named after the
    * constant.
    */
   public enum DatePattern {
      DATE("{d MMMM yyyy}"), TIME("{HH}:{mm}:{ss}"), WEEKDAY("{EEEE}"), BLINKING_MINUTES("{HH}[:]{mm}");

      private final String defaultPattern;

      private DatePattern(final String pattern) {
         defaultPattern = Preconditions.checkNotNull(pattern);
      }
      
      public String getDefaultPattern() {
         return defaultPattern;
      }
   }
   
   /**
    * Image files looked up under IMAGES_PATH; some constants share a file, as CAMERA and
    * IMAGE_DISPLAY both name imageDisplay.png.
    */
   public enum XpointIcon {
      NEXT_PAGE("nextPage.png"),
      PREVIOUS_PAGE("previousPage.png"),
      PARENT_MENU("parentMenu.png"),
      BAD_CONFIGURATION("badConfiguration.png"),
      USER_APPS("userApps.png"),
      EXIT_USER_APPS("exitUserApps.png"),
      SUBMENU("submenu.png"),
      ENQUIRY("enquiry.png"),
      REASON("reason.png"),
      EXTERNAL_APPS("externalApps.png"),
      INTERNAL_APPS("internalApps.png"),
      INPUT_ZONE("inputZone.png"),
      INPUT_ZONE_SENSOR("inputZoneSensor.png"),
      ACTIVATE("commandActivate.png"),
      DEACTIVATE("commandDeactivate.png"),
      DEACTIVATE_PARTIAL("commandDeactivatePartial.png"),
      SCROLL_UP("scrollUp.png"),
      SCROLL_DOWN("scrollDown.png"),
      SCROLL_LEFT("scrollLeft.png"),
      SCROLL_RIGHT("scrollRight.png"),
      ENTRY_LEFT("entryLeft.png"),
      ENTRY_RIGHT("entryRight.png"),
      EXIT_LEFT("exitLeft.png"),
      EXIT_RIGHT("exitRight.png"),
      ENTRY_LEFT_ENTRY_RIGHT("entryLeftEntryRight.png"),
      ENTRY_LEFT_EXIT_RIGHT("entryLeftExitRight.png"),
      EXIT_LEFT_ENTRY_RIGHT("exitLeftEntryRight.png"),
      EXIT_LEFT_EXIT_RIGHT("exitLeftExitRight.png"),
      NEXT_NOTE("nextNote.png"),
      PREVIOUS_NOTE("previousNote.png"),
      HALT("halt.png"),
      REBOOT("reboot.png"),
      MONOSCOPE("monoscope.png"),
      LED_TEST("ledTest.png"),
      PLANT_STATUS("plantStatus.png"),
      IMAGE_DISPLAY("imageDisplay.png"),
      GATE_CONTROL("gateControl.png"),
      OUTPUT_CONTROL("outputControl.png"),
      SYS_INFO_PANEL("sysInfoPanel.png"),
      STANDARD_BROWSER("standardBroswer.png"),
      APPLICATION_BROWSER("applicationBroswer.png"),
      INTERCOM("intercom.png"),
      COUNTER_ACTIVE("counterActive.png"),
      COUNTER_DISACTIVE("counterDisactive.png"),
      COUNTER_RESET("counterReset.png"),
      COUNTER_ACTIVE_RESET("counterActiveReset.png"),
      COUNTER_SHOW_TRANSIT("counterShowTransit.png"),
      COUNTER_SHOW_INCREMENT("counterShowIncrement.png"),
      COUNTER_CONSOLE("counterConsol.png"),
      PANEL_INFO("panelInfo.png"),
      STANDARD_HTML_PAGE("standardHtmlPage.png"),
      APPLICATION_HTML_PAGE("applicationHtmlPage.png"),
      APPLICATION_TOTAL_REASON_PRINTING("applicationTotalReasonPrinting.png"),
      MUSTER_STATION("Users-Warning.png"),
      INPUT_ZONE_MANAGEMENT("inputZoneManagement.png"),
      USER_ZONE_DUMP("userZoneDump.png"),
      APPLICATION_TERM_CONFIG("termConfig.png"),
      LANGUAGE_SELECTOR("globe.png"),
      ITALIANFLAG("Italy_flag.png"),
      UKFLAG("UK_flag.png"),
      GERMANFLAG("Germany_falg.png"),
      FRENCHFLAG("France_falg.png"),
      SPANISHFLAG("Spain_flag.png"),
      ROMENIANEFLAG("Romenian_flag.png"),
      KEYBOARD("keyboard-ball.png"),
      ADDUSER("Users-Add-2.png"),
      CALCULATOR("Calculator.png"),
      NOUSERPHOTO("noPhoto.jpg"),
      CAMERA("imageDisplay.png"),
      MUSTER_STATION_OFFLINE("musterStationOffline.jpg"),
      SHOWFACEREADER("IconFace_Continuous.png"),
      READER_SWIPE("IconFace.png"),
      ENROLL("IconFaceEnroll.png");

      private final String source;

      private XpointIcon(final String path) {
         source = IMAGES_PATH + path;
      }

      /**
       * Builds a new resource on every call; the outer cache is what keeps one per constant. A
       * missing file yields the null image resource rather than an exception.
       */
      protected ImageResource getResource() {
         final URL url = ClassUtils.getResource(source);
         return url != null ? new ClasspathImageResource(url) : ResourceUtils.nullImageResource();
      }
   }

   /**
    * Font families loaded from TrueType files under FONTS_PATH; each constant's path is fixed when
    * the enum is initialized.
    */
   public enum XpointFont {
      SERIF("FreeSerif.ttf"), 
      SERIF_BOLD("FreeSerifBold.ttf"),
      SERIF_ITALIC("FreeSerifItalic.ttf"),
      SERIF_BOLD_ITALIC("FreeSerifBoldItalic.ttf"),
      SANS_SERIF("FreeSans.ttf"), 
      SANS_SERIF_BOLD("FreeSansBold.ttf"),
      SANS_SERIF_ITALIC("FreeSansOblique.ttf"),
      SANS_SERIF_BOLD_ITALIC("FreeSansBoldOblique.ttf"),
      MONOSPACED("FreeMono.ttf"),
      MONOSPACED_BOLD("FreeMonoBold.ttf"),
      MONOSPACED_ITALIC("FreeMonoOblique.ttf"),
      MONOSPACED_BOLD_ITALIC("FreeMonoBoldOblique.ttf");

      private final String path;

      private XpointFont(final String resourceName) {
         path = FONTS_PATH + Preconditions.checkNotNull(resourceName);
      }

      public String getFontPath() {
         return path;
      }
      
      /**
       * A missing file fails with NullPointerException whose message includes the path; the log
       * line is written before parsing, so it appears even when createFont then throws.
       */
      Font createBaseFont() throws FontFormatException, IOException {
         final InputStream stream = Preconditions.checkNotNull(
                 ClassUtils.getResourceAsStream(path),
                 "Resource not found: %s", path);
         Logger.xpointReport(String.format("Loading font type %1$s from %2$s...", this, path));
         return Font.createFont(Font.TRUETYPE_FONT, stream);
      }
   }

   /**
    * Status images under STATUS_PATH; NORMAL overrides getResource so its placeholder file name is
    * never looked up and it always shows no image.
    */
   public enum StatusIcon {
      ALARM("redMark.gif"), DEGRADATED("yellowMark.gif"), DISABLED("cyanCross.gif"),
      EMERGENCY("emergency.gif"), LOCK("lock.gif"), LOCK_PARTIAL("lockPartial.gif"),
      NORMAL("--normal--") {

         /**
          * {@inheritDoc}
          */
         @Override
         protected ImageResource getResource() {
            return ResourceUtils.nullImageResource();
         }
      },
      OPEN("open.gif"), OPEN_PARTIAL("openPartial.gif"), UNCONFIGURED("grayMark.gif"),
      UNDEFINED("whiteQuestion.gif"), UNKNOWN("grayQuestion.gif"),
      PARTIAL_DISABLED("greenCross.gif"), STATUS_ZONE_TAMPERING_DISABLED("yellowCross.gif"),
      NORMAL_ZONE("icn_green.gif"),
      MEMORY_ALARM("icn_red.gif"),
      STATUS_ZONE_PARTIAL_DISABLED_MEMORY_ALARM("redCross.gif"),
      ZONE_PARTIAL_DISABLED("icn_cyan.gif"),
      LED_ACTIVE("icn_orange.gif");

      private final String source;

      private StatusIcon(final String file) {
         source = STATUS_PATH + file;
      }

      protected ImageResource getResource() {
         final URL url = ClassUtils.getResource(source);
         return url != null ? new ClasspathImageResource(url) : ResourceUtils.nullImageResource();
      }
   }

   /**
    * Cache key for fontCache; it is an inner class because createFont reads the enclosing
    * instance's displayMetrics and fontCache.
    */
   private final class FontId {

      private final XpointFont fontType;
      private final int pixelSize;
      /**
       * Lazily computed hash, where 0 means not yet computed; a true hash of 0 is simply
       * recomputed each time with the same result.
       */
      private int hash;

      /**
       * Creates a new instance.
       * 
       * If the {@code pixelSize} is 1, then the base font will be used,
       * transformed by the display's width normalization
       * 
       * @param fontType
       *            not null
       * @param pixelSize
       *            a valid font size, or 1 to ask for the base font.
       */
      public FontId(final XpointFont fontType, final int pixelSize) {
         this.fontType = Preconditions.checkNotNull(fontType);
         this.pixelSize = pixelSize;
      }

      /**
       * Creates the actual {@link Font} denoted by this instance
       * 
       * @return a {@link Font} instance, never null
       * @throws FontFormatException
       * @throws IOException
       */
      public Font createFont() throws FontFormatException, IOException {
         // A request for size 24 makes the loader fetch the size 1 entry, which loads the base
         // font and applies the width normalization, then derive a 24 point copy; the base font is
         // therefore loaded once per family, and every derived size inherits that transform.
         if (pixelSize == 1) {
            return ResourceUtils.transform(fontType.createBaseFont(),
                    displayMetrics.getWidthNormalization());
         } else {
            return fontCache.getUnchecked(new FontId(fontType, 1)).deriveFont((float) pixelSize);
         }
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public int hashCode() {
         int hash = this.hash;
         if (hash == 0) {
            // Because hash starts at 0 the expression reduces to 31 times pixelSize plus the
            // enum's hash, so size 24 contributes 744 before the type's hash is added.
            hash = 31 * (31 * hash + pixelSize) + fontType.hashCode();
            this.hash = hash;
         }
         return hash;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public boolean equals(final Object obj) {
         if (this == obj) {
            return true;
         }
         if (obj != null && obj instanceof FontId) {
            final FontId that = (FontId) obj;
            // Enum constants are singletons, so identity comparison of the type is enough
            // alongside the size check.
            return pixelSize == that.pixelSize && fontType == that.fontType;
         }
         return false;
      }
   }
}
