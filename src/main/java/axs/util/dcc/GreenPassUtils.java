/*
 * Static entry point for checking green-pass QR payloads. It lazily picks an Sdk from per-locale
 * properties, asks that Sdk for FileFetcher instances that refresh reference data and for a
 * Validator, and caches all three in static fields shared by every caller. start replaces the Sdk,
 * triggers an update (optionally on a new thread through Updater) and polls until no fetcher is
 * running. stop clears the validator and Sdk and cancels the fetchers. isValid runs the validator
 * under its monitor and turns its string verdict into a GreenPassResult, which checkName can then
 * compare against a short name. Helpers cover date expiry, ICAO-style name forms, version
 * comparison and AES-encrypted JSON files guarded by per-file locks.
 */
package axs.util.dcc;

import axs.db.types.ControlUtils;
import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.ArmUtils;
import axs.util.ArrayUtils;
import axs.util.BaseDateTime;
import axs.util.GreenPassControl;
import axs.util.GreenPassResult;
import axs.util.JsonUtils;
import axs.util.MainFinishable;
import axs.util.MainLib;
import axs.util.Result;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.dcc.sdk.axs.AxsSdk;
import axs.util.dcc.sdk.php.PhpSdk;
import axs.util.file.AesRandomAccessFile;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.net.ProxyUtils;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.xml.bind.DatatypeConverter;

public class GreenPassUtils {

  /**
   * Every default is null. Passing one to an orDefault overload means "use the cached instance,
   * building it on first use".
   */
  public static final Debugger DEFAULT_DEBUGGER = null;
  public static final Validator DEFAULT_VALIDATOR = null;
  public static final FileFetcher[] DEFAULT_FETCHERS = null;
  public static final Locale DEFAULT_LOCALE = null;
  public static final Finishable DEFAULT_FINISHABLE = null;

  /**
   * A non-null value means the module counts as started (see isStarted). It is set lazily by
   * orDefault or by the first explicit alternate, and reset by stop.
   */
  private static Validator validator = DEFAULT_VALIDATOR;

  /**
   * Shared by update, waitOnFetcherRunning, isFetcherRunning and cancel. It is built lazily from
   * the Sdk and set back to null by cancel.
   */
  private static FileFetcher[] fetchers = DEFAULT_FETCHERS;

  /**
   * Read only when the cached validator is first built, so changing it later does not affect an
   * existing validator.
   */
  private static boolean waitOnStart = false;

  /**
   * Property sets keyed by localized file name. Every access synchronizes on the map itself.
   */
  private static Map<String, IObfuscatedProperties> propsMap = new TreeMap<>();

  public static boolean isGreenPass(String greenPassQrData) {

    // Null or empty input returns false before startsWith is reached, since startsWith would throw
    // on null.
    return TextUtils.isEmpty(greenPassQrData) ? false : verifyStartTags(greenPassQrData, "HC1:");

  }

  /**
   * Returns true on the first tag that prefixes the text, and false when no tags are given. text
   * must not be null.
   */
  public static boolean verifyStartTags(String text, String... startTags) {

    for (String tag : startTags)
      if (text.startsWith(tag))
        return true;

    return false;

  }

  /**
   * Strips only the first matching tag in argument order; for example ("HC1:abc", "HC1:") gives
   * "abc". Text with no matching tag comes back unchanged.
   */
  public static String removeStartTags(String text, String... startTags) {

    for (String tag : startTags)
      if (text.startsWith(tag))
        return text.substring(tag.length());

    return text;

  }

  public static Finishable orDefault(Finishable finishable) {

    return MainFinishable.orMain(finishable);

  }

  /**
   * Returns the cached validator, building it from the locale's properties and Sdk on first use.
   */
  public static Validator validator(Locale locale) {

    return orDefault(locale, validator);

  }

  public static Validator orDefault(Locale locale, Validator validator) {

    return orDefault(DEFAULT_DEBUGGER, locale, validator);

  }

  public static FileFetcher[] fetchers(Locale locale) {

    return orDefault(locale, fetchers);

  }

  /**
   * Compares the main instance type with a fixed code. Any failure reaching the main instance
   * yields false, so props falls back to file-based properties.
   */
  public static boolean isWsm() {

    try {

      return MainLib.getMain().getType() == 8;

    } catch (Throwable e) {

      return false;

    }

  }

  /**
   * With a null alternate, returns the cache, building it once from the locale's Sdk. A non-null
   * alternate is returned unchanged and becomes the cache only if none exists yet, so the first
   * caller to supply one wins.
   */
  public static FileFetcher[] orDefault(Locale locale, FileFetcher[] alternate) {

    if (alternate == null) {

      if (fetchers == null) {

        IObfuscatedProperties props = props(locale);
        Sdk sdk = sdk(locale);

        fetchers = sdk.fetchers(props);

      }

      return fetchers;

    } else if (fetchers == null)
      fetchers = alternate;

    return alternate;

  }

  private static final boolean DEBUG = false;

  /**
   * stop runs first so the cached validator and fetchers are dropped; the new Sdk is then set so
   * the lazy builders use it. now is forwarded as update's separateThread flag. Any throwable is
   * logged and its text returned in place of the wait message.
   */
  public static String start(Debugger debugger, boolean now, String fetcherType, int timeout) {

    try {

      if (isStarted())
        stop(debugger);

      // Assigned directly, so sdk(locale) will not re-read sdk.engine while this Sdk is set.
      sdk = toSdk(fetcherType);

      debugger.debug("sdk('" + fetcherType + "'," + now + ") -> " + sdk);

      // update rebuilds the validator and fetchers through requestGreenPassDataUpdate before
      // starting the fetchers.
      debugger.debug(update(debugger, now));

      final String minMsg = waitOnFetcherRunning(debugger, timeout, 1000L);

      debugger.debug(minMsg);

      return minMsg;

    } catch (Throwable t) {

      debugger.error(t);

      return t.toString();

    }

  }

  /**
   * Returns true when already stopped, otherwise cancel's result. Clearing validator is what makes
   * isStarted false.
   */
  public static boolean stop(Debugger debugger) {

    try {

      if (!isStarted())
        return true;

      validator = DEFAULT_VALIDATOR;

      sdk = null;

      return cancel();

    } catch (Throwable t) {

      debugger.error(t);

      return false;

    }

  }

  /**
   * Returns true when at least one fetcher's cancel returned true. Setting fetchers to null makes
   * the next lookup rebuild them from the Sdk.
   */
  private static boolean cancel() {

    if (fetchers == null)
      return true;

    int errors = 0;

    for (FileFetcher fetcher : fetchers)
      if (fetcher.cancel())
        errors++;

    fetchers = null;

    return errors > 0;

  }

  /**
   * Fetchers are resolved through fetchers(locale) before the validator is built, so building a
   * validator also builds and caches the fetchers.
   */
  public static Validator orDefault(Debugger debugger, Locale locale, Validator alternate) {

    return orDefault(debugger, locale, alternate, fetchers(locale));

  }

  public static void setWaitOnStart(boolean waitOnStart) {

    GreenPassUtils.waitOnStart = waitOnStart;

  }

  public static Validator orDefault(Debugger debugger, Locale locale, Validator alternate, FileFetcher[] fetchers) {

    return orDefault(debugger, locale, alternate, fetchers, DEFAULT_FINISHABLE);

  }

  /**
   * If green.pass.enabled is false, or the Sdk returns null, a new EmptyValidator is returned
   * without being cached, so later calls retry the build.
   */
  public static Validator orDefault(Debugger debugger, Locale locale, Validator alternate, FileFetcher[] fetchers, Finishable finishable) {

    if (alternate == null) {

      if (validator == null) {

        IObfuscatedProperties props = props(locale);

        if (props.get("green.pass.enabled", true)) {

          Sdk sdk = sdk(locale);

          validator = sdk.validator(debugger, props, fetchers, finishable, waitOnStart);

        }

        if (validator == null)
          return new EmptyValidator();

      }

      return validator;

    } else if (validator == null)
      validator = alternate;

    return alternate;

  }

  /**
   * An empty qualifier gives the plain "GreenPass" logger name.
   */
  public static ExtendedDebugger orDefault(Debugger debugger) {

    return orDefault(debugger, "");

  }

  /**
   * For example, qualifier "X" yields the name "GreenPass.X".
   */
  public static ExtendedDebugger orDefault(Debugger debugger, String qualifier) {

    return Logger.getDebugger(debugger, "GreenPass" + (TextUtils.isEmpty(qualifier) ? "" : "." + qualifier));

  }

  /**
   * Polls every 100 ms while any fetcher runs. Returns "WAIT COMPLETE IN ..." when the fetchers
   * finish, or "WAIT ABORTED: ..." once timeoutNanos has elapsed since entry. If nothing is
   * running, it returns COMPLETE at once. Progress is logged each time logTimeNanos passes since
   * the last log line.
   */
  public static String waitOnFetcherRunning(Debugger debugger, long timeoutNanos, long logTimeNanos) {

    final long tNanos = System.nanoTime();

    final long tDebugNanos = tNanos;

    boolean rv = true;

    // tLog moves forward after each progress line, while the timeout stays measured from entry.
    for (long tLog = tDebugNanos; isFetcherRunning();) {

      ThreadUtils.suspend(100); // Not faster than once 100 millis

      if (TimeUtils.isElapsedNanos(tDebugNanos, timeoutNanos)) {

        rv = false;

        break;

      }

      if (TimeUtils.isElapsedNanos(tLog, logTimeNanos)) {

        final long tChk = System.nanoTime();

        debugger.debug("WAITING FOR COMPLETE[" + TextUtils.getNumber(timeoutNanos) + "]: " + TimeDelta.fromNanos(tChk - tNanos));

        tLog = tChk;

      }

    }

    final String rvMsg = TimeDelta.fromNanos(System.nanoTime() - tNanos);

    final String msg = rv ? "WAIT COMPLETE IN " + rvMsg : "WAIT ABORTED: " + rvMsg;

    return msg;

  }

  /**
   * Null entries are skipped; the result is true if at least one fetcher is running.
   */
  private static boolean isFetcherRunning() {

    int rv = 0;

    if (fetchers == null)
      return false;

    for (FileFetcher fetcher : fetchers)
      if (fetcher == null)
        continue;
      else
        rv += fetcher.isRunning() ? 1 : 0;

    return rv > 0;

  }

  /**
   * Returns false when there are no fetchers. In thread mode it returns true as soon as the thread
   * starts, whatever the outcome; otherwise it returns Updater.update's result.
   */
  private static boolean updateNow(Debugger debugger, boolean separateThread) {

    if (fetchers == null)
      return false;

    final Updater updater = new Updater(debugger, fetchers);

    if (separateThread) {

      final Thread thread = ThreadUtils.newThread(updater, "GpUpdater");

      thread.start();

      return true;

    } else

      return updater.update();

  }

  /**
   * requestGreenPassDataUpdate runs first and may build the validator and fetchers, so the running
   * check and updateNow see them. The update is skipped while any fetcher is already running.
   */
  public static String update(Debugger debugger, boolean separateThread) {

    boolean requested = requestGreenPassDataUpdate(debugger);
    boolean running = isFetcherRunning();
    boolean started = running ? false : updateNow(debugger, separateThread);

    return "UPDATE: " + TextUtils.bool("REQUESTED", requested) + " " + TextUtils.bool("RUNNING", running) + " " + TextUtils.bool("STARTED", started);

  }

  public static boolean isStarted() {

    return validator != null;

  }

  /**
   * Newest timestamp across the given controls. Returns 0 when there is no validator or no
   * controls.
   */
  private static long lastUpdate(Validator val, GreenPassControl... controls) {

    long rv = 0L;

    if (val == null || ArrayUtils.isEmpty(controls))
      return rv;

    for (GreenPassControl value : controls)
      rv = Math.max(rv, val.lastUpdate(value));

    return rv;

  }

  public static long lastUpdate(GreenPassControl... controls) {

    return lastUpdate(validator, controls);

  }

  public static String info() {

    return info(validator);

  }

  public static String info(Validator val) {

    return val == null ? "<NO-VALIDATOR>" : val.info();

  }

  public static String version() {

    return version(validator);

  }

  public static String version(Validator val) {

    return val == null ? "<NO-VALIDATOR>" : val.version();

  }

  /**
   * Builds the default validator if needed, then returns true when any control reports a last
   * update above zero.
   */
  public static boolean requestGreenPassDataUpdate(Debugger debugger) {

    long lastUpdate = lastUpdate(orDefault(debugger, DEFAULT_LOCALE, DEFAULT_VALIDATOR), GreenPassControl.values());

    return lastUpdate > 0L;

  }

  /**
   * A registered set overrides the file-based or system-backed properties that props(locale) would
   * otherwise create.
   */
  public static void setProps(Locale locale, IObfuscatedProperties props) {

    synchronized (propsMap) {

      propsMap.put(toPropsFileName(locale), props);

    }

  }

  public static String toPropsFileName() {

    return toPropsFileName(locale());

  }

  /**
   * The file name comes from localizing "greenpass"; a null locale means the JVM default locale.
   */
  public static String toPropsFileName(Locale locale) {

    return TextUtils.localize("greenpass", orDefault(locale)) + ".properties";

  }

  public static Locale orDefault(Locale locale) {

    return locale == null ? Locale.getDefault() : locale;

  }

  public static Locale locale() {

    return orDefault(DEFAULT_LOCALE);

  }

  /**
   * For unregistered locales a fresh instance is created on every call and is not stored:
   * system-backed when isWsm is true, otherwise a Properties on the localized file.
   */
  public static IObfuscatedProperties props(Locale locale) {

    synchronized (propsMap) {

      String fileName = toPropsFileName(locale);

      IObfuscatedProperties props = propsMap.get(fileName);

      return props == null ? isWsm() ? new GreenPassSystemProperties(locale) : new Properties(fileName) : props;

    }

  }

  /**
   * "partial" counts as ok; isValid passes the partial flag on separately.
   */
  public static boolean isOk(String text) {

    return "true".equals(text) || isPartial(text);

  }

  public static boolean isPartial(String text) {

    return "partial".equals(text);

  }

  /**
   * Throws NullPointerException if AndValidator yields no validator for these controls.
   */
  public static GreenPassResult isValid(Debugger debugger, GreenPass greenPass, GreenPassControl[] controls) {

    Validator val = validator(greenPass.getLocale(), controls);

    if (val == null)
      throw new NullPointerException("Unable to find validator for " + Arrays.toString(controls));

    return isValid(debugger, greenPass, val);

  }

  public static Validator validator(Locale locale, GreenPassControl[] controls) {

    return AndValidator.get(orDefault(locale, DEFAULT_VALIDATOR), controls);

  }

  /**
   * The check runs only when the result passes, a short name is present and
   * control.enabled.on.short.name is true. The stored ICAO form is tried first, then one rebuilt
   * from surname and given name. If both fail, the result becomes a failure with code 643. The
   * same object is returned, mutated in place.
   */
  private static GreenPassResult checkName(Debugger debugger, GreenPassResult ris, Locale locale, String shortName) {

    final Result res = ris.getResult();

    if (res.isPass() && !TextUtils.isEmpty(shortName) && props(locale).get("control.enabled.on.short.name", true)) {

      String gn = ris.getName();
      String fn = ris.getSurname();
      String icao = ris.getIcao9303();

      if (verifyShortName(debugger, icao, shortName)) {

        debugger.debug("SHORT NAME OK: [" + icao + "," + shortName + "]");

      } else if (verifyShortName(debugger, fn, gn, shortName)) {

        debugger.debug("SHORT NAME OK: [" + fn + "," + gn + "," + shortName + "]");

      } else {

        debugger.error("SHORT NAME KO: [" + icao + "," + fn + "," + gn + "," + shortName + "]");

        res.setPass(false);

        res.setResult((short) 643);

      }

    } else
      debugger.error("SHORT NAME CONTROL ON " + ris + " AND " + DataPrinter.toString(shortName) + " WAS DROPPED.");

    return ris;

  }

  public static GreenPassResult checkName(Debugger debugger, GreenPass greenPass) {

    // A passing result is built first, so the name check is dropped only when reading the person
    // data fails, which sets code 643.
    return checkName(debugger, toResult(debugger, greenPass, ControlUtils.ACCESS_GRANTED, true), greenPass.getLocale(), greenPass.getShortName());

  }

  public static GreenPassResult isValid(Debugger debugger, GreenPass greenPass) {

    return isValid(debugger, greenPass, DEFAULT_VALIDATOR);

  }

  public static GreenPassResult isValid(Debugger debugger, GreenPass greenPass, Validator val) {

    Locale locale = greenPass.getLocale();

    debugger.debug("Locale is " + locale);

    // A null val is replaced by the cached validator.
    val = orDefault(locale, val);

    debugger.debug("Validator is " + val);
    debugger.debug("Green Pass is " + greenPass);

    // Validation is serialized per validator instance, because the cached validator is shared by
    // every caller.
    synchronized (val) {

      String res = val.validate(debugger, greenPass);

      boolean ok = isOk(res);

      // The alarm code is derived from the raw verdict string, independently of ok.
      short code = val.toAlarmCode(res);

      return toResult(debugger, greenPass, code, ok, isPartial(res));

    }

  }

  public static GreenPassResult toResult(Debugger debugger, GreenPass greenPass, short code, boolean ok) {

    return toResult(debugger, greenPass, code, ok, false);

  }

  /**
   * Any failure while reading the person, such as a null person, replaces the result with a
   * failing code 643. Fields set before the failure keep their values.
   */
  public static GreenPassResult toResult(Debugger debugger, GreenPass greenPass, short code, boolean ok, boolean partial) {

    GreenPassResult ris = new GreenPassResult();

    try {

      ris.setResult(new Result(code, ok));

      Person person = greenPass.person();

      ris.setName(person.getGn());
      ris.setSurname(person.getFn());
      // Built as fnt + "<<" + gnt, matching the layout of toIcao9303(surname, name).
      ris.setIcao9303(person.getFnt() + "<<" + person.getGnt());

      ris.setDob(person.dob());
      ris.setPartial(partial);

    } catch (Throwable t) {

      ris.setResult(new Result((short) 643, false));

      debugger.error(t);

    }

    return ris;

  }

  public static boolean verifyShortName(Debugger debugger, String surname, String name, String shortName) {

    return verifyShortName(debugger, GreenPassUtils.toIcao9303(surname, name), shortName);

  }

  /**
   * First tries the short name in ICAO form split on '<', then the form from toTokenizedShortName
   * split on '-'.
   */
  public static boolean verifyShortName(Debugger debugger, String icao, String shortName) {

    if (verifyShortNameTokens(debugger, icao, toIcao9303(shortName), "<"))
      return true;

    return verifyShortNameTokens(debugger, icao, toTokenizedShortName(shortName, '-'), "-");

  }

  /**
   * Every non-empty token must occur as a substring of icao, not as a whole word; "ROSS" matches
   * inside "ROSSI". A short name with no tokens passes.
   */
  public static boolean verifyShortNameTokens(Debugger debugger, String icao, String shortName, String delimiters) {

    StringTokenizer st = new StringTokenizer(shortName, delimiters);

    while (st.hasMoreTokens()) {

      String token = st.nextToken();

      if (token.isEmpty())
        continue;

      if (!icao.contains(token)) {

        debugger.error("verifyShortName(" + icao + "," + shortName + ") FAILED");

        return false;

      }

    }

    debugger.debug("verifyShortNameTokens(" + icao + "," + shortName + "," + delimiters + ") OK");

    return true;

  }

  /**
   * Each run of characters that are not uppercase collapses into one delimiter. For example, "De
   * Luca" becomes "DE LUCA" and then "DE-LUCA". A leading space yields a leading delimiter.
   */
  public static String toTokenizedShortName(String text, char delimiter) {

    String uc = text.toUpperCase();

    StringBuilder rv = new StringBuilder(uc.length());

    boolean token = false;

    for (int i = 0; i < uc.length(); i++) {

      char c = uc.charAt(i);

      if (TextUtils.isUpperCase(c)) {

        rv.append(c);

        token = false;

      } else if (!token) {

        token = true;

        rv.append(delimiter);

      }

    }

    return rv.toString();

  }

  /**
   * Uppercases the name, passes it through cleanFromSpaces and withoutAccent, turns '-' and ' '
   * into '<', then applies onlyUpperCaseOr with '<'. Null or empty input is returned as is.
   */
  public static String toIcao9303(String name) {

    if (TextUtils.isEmpty(name))
      return name;

    return TextUtils.onlyUpperCaseOr(TextUtils.withoutAccent(TextUtils.cleanFromSpaces(name.toUpperCase())).replace("-", "<").replace(" ", "<"), '<');

  }

  /**
   * Returns null only when both parts are null; otherwise the two converted parts are joined with
   * "<<".
   */
  public static String toIcao9303(String surname, String name) {

    if (surname == null && name == null)
      return null;

    return toIcao9303(surname) + "<<" + toIcao9303(name);

  }

  /**
   * type is the unit in milliseconds, multiplied by the amount. For example, days=2 and
   * type=86400000 give 172800000 ms after the parsed date. An empty date string yields
   * defaultValue.
   */
  public static boolean isExpired(String isoDate, long days, long type, boolean defaultValue, boolean eod) {

    return isExpired(toDate(isoDate, eod), days, type, defaultValue);

  }

  public static boolean isExpired(Date date, long amount, long type, boolean defaultValue) {

    return date == null ? defaultValue : TimeUtils.isElapsed(date.getTime(), amount * type);

  }

  public static boolean isExpiredDays(String isoDate, long days, boolean defaultValue, boolean eod) {

    return isExpired(isoDate, days, 86400000L, defaultValue, eod);

  }

  /**
   * Compares now with the date itself, with no added period.
   */
  public static boolean isExpired(Date date, boolean defaultValue) {

    return date == null ? defaultValue : System.currentTimeMillis() > date.getTime();

  }

  public static boolean isExpiredDays(Date date, long days, boolean defaultValue) {

    return isExpired(date, days, 86400000L, defaultValue);

  }

  public static boolean isExpiredHours(String isoDate, long hours, boolean defaultValue, boolean eod) {

    return isExpired(isoDate, hours, 3600000L, defaultValue, eod);

  }

  public static boolean isExpiredHours(Date date, long hours, boolean defaultValue) {

    return isExpired(date, hours, 3600000L, defaultValue);

  }

  public static long daysFrom(String isoDate, boolean eod) {

    return daysFrom(toDate(isoDate, eod));

  }

  /**
   * Whole days, floored by integer division and clamped at zero: 36 hours ago gives 1, and a
   * future date gives 0.
   */
  public static long daysFrom(Date date) {

    return Math.max(0L, (System.currentTimeMillis() - date.getTime()) / 86400000L);

  }

  /**
   * Parsed as an XML Schema dateTime. With eod set, the time moves to 23:59:59 through
   * BaseDateTime.at, so a date-only expiry covers its whole day.
   */
  public static Date toDate(String iso8601Date, boolean eod) {

    Date date = TextUtils.isEmpty(iso8601Date) ? null : DatatypeConverter.parseDateTime(iso8601Date).getTime();

    if (date == null)
      return null;

    return eod ? BaseDateTime.at(date, 23, 59, 59) : date;

  }

  /**
   * Compares dot-separated numeric fields from left to right, with missing fields counting as 0.
   * So "1.2" equals "1.2.0", and "1.10" is greater than "1.9" because 10 > 9.
   */
  public static int versionCompare(String a, String b) {

    int va = 0;
    int vb = 0;

    for (int i = 0, j = 0; i < a.length() || j < b.length(); i++, j++) {

      for (; i < a.length() && a.charAt(i) != '.'; i++)
        va = va * 10 + (a.charAt(i) - '0');

      for (; j < b.length() && b.charAt(j) != '.'; j++)
        vb = vb * 10 + (b.charAt(j) - '0');

      if (va > vb)
        return 1;

      if (vb > va)
        return -1;

      va = vb = 0;

    }

    return 0;

  }

  /**
   * Returns the first argument that is a GreenPass, or null if none is.
   */
  public static GreenPass from(Object... args) {

    for (Object arg : args)
      if (arg instanceof GreenPass)
        return (GreenPass) arg;

    return null;

  }

  /**
   * A missing or empty file returns null without taking the lock. Read errors are logged and also
   * return null.
   */
  public static byte[] decrypt(Debugger debugger, String fileName) {

    if (!FileUtils.isFile(fileName) || FileUtils.length(fileName) <= 0)
      return null;

    synchronized (FileUtils.lockFor(fileName)) {

      try (AesRandomAccessFile aes = new AesRandomAccessFile(fileName, "r")) {

        final byte[] bytes = aes.readFully();

        return bytes;

      } catch (Throwable t) {

        debugger.error(t);

        return null;

      }

    }

  }

  public static Object loadFromFile(Debugger debugger, IObfuscatedProperties props, String filename, Class<?> classz) {

    try {

      byte[] bytes = decrypt(debugger, filename);

      if (bytes == null)
        return null;

      return JsonUtils.onFallback(debugger, props).fromByteArray(bytes, classz);

    } catch (Throwable t) {

      debugger.error(t);

      return null;

    }

  }

  public enum SaveResult {

    EQUALS, SAVED, ERROR

  }

  /**
   * Serializes to JSON and compares with the current decrypted content; identical bytes return
   * EQUALS without writing. decrypt takes the lock from lockFor again, and Java re-enters a
   * monitor that this thread already holds.
   */
  public static SaveResult saveToFile(Debugger debugger, IObfuscatedProperties props, String fileName, Object data) {

    synchronized (FileUtils.lockFor(fileName)) {

      try (AesRandomAccessFile stream = new AesRandomAccessFile(fileName, "rw")) {

        byte[] plain = JsonUtils.onFallback(debugger, props).toByteArray(data);

        if (ArrayUtils.equals(plain, decrypt(debugger, fileName)))
          return SaveResult.EQUALS;

        stream.writeFully(plain);

        return SaveResult.SAVED;

      } catch (Throwable t) {

        debugger.error(t);

        return SaveResult.ERROR;

      }

    }

  }

  public static long lastUpdate(Locale locale, GreenPassControl control) {

    return lastUpdate(orDefault(locale, DEFAULT_VALIDATOR), control);

  }

  /**
   * Unlike the private varargs overload, val must not be null here.
   */
  public static long lastUpdate(Validator val, GreenPassControl control) {

    return val.lastUpdate(control);

  }

  /**
   * Exposes the raw QR data only when external.request.enabled (default true) is set for the
   * pass's locale.
   */
  public static String qrForExternalRequest(GreenPass greenPass) {

    if (greenPass == null)
      return null;

    Locale locale = greenPass.getLocale();

    return isExternalRequest(locale) ? greenPass.getQrData() : null;

  }

  public static boolean isExternalRequest(Locale locale) {

    return props(locale).get("external.request.enabled", true);

  }

  public static Locale toLocale(GreenPass greenPass) {

    return greenPass == null ? DEFAULT_LOCALE : greenPass.getLocale();

  }

  public static boolean isPrintPublicKey(GreenPass greenPass) {

    Locale locale = toLocale(greenPass);

    // The property key is used exactly as spelled.
    return props(locale).get("tampered.validator.print.publick.key", false);

  }

  public static String getName(Object dataObject) {

    return TextUtils.getName(dataObject, true);

  }

  /**
   * Asks the fetchers in order and returns the first non-empty rules.json, or null if none has
   * one. The fetchers are built lazily if needed.
   */
  public static byte[] rules(Debugger debugger, Locale locale) throws IOException {

    final FileFetcher[] fetchers = fetchers(locale);

    for (FileFetcher fetcher : fetchers) {

      final byte[] bytes = fetcher.getFile(debugger, locale, "rules.json");

      if (!ArrayUtils.isEmpty(bytes))
        return bytes;

    }

    return null;

  }

  public static GreenPass toGreenPass(String qrCode) throws Throwable {

    return toGreenPass(qrCode, DEFAULT_LOCALE);

  }

  public static GreenPass.Validate defaultValidate(Locale locale) {

    return GreenPass.Validate.fromString(props(locale).get("validate.default", GreenPass.Validate.DEFAULT.name()));

  }

  /**
   * Parsing is done by the Sdk. A null pass from the Sdk stays null, since withLocale returns it
   * untouched.
   */
  public static GreenPass toGreenPass(String qrCode, Locale locale) throws Throwable {

    Sdk sdk = sdk(locale);
    GreenPass greenPass = sdk.toGreenPass(qrCode);

    return withLocale(greenPass, locale);

  }

  /**
   * Mutates and returns the same object, setting the validate mode from validate.default.
   */
  public static GreenPass withLocale(GreenPass greenPass, Locale locale) {

    if (greenPass == null)
      return null;

    greenPass.setValidate(defaultValidate(locale));
    greenPass.setLocale(locale);

    return greenPass;

  }

  /**
   * Set by start or lazily by sdk(locale), and cleared by stop.
   */
  private static Sdk sdk;

  public static final String SDK_OFF = "off";
  public static final String SDK_PHP = "php";
  public static final String SDK_AXS = "axs";
  public static final String SDK_PHP_AND_AXS = "php,axs";

  private static final String DEFAULT_SDKS = SDK_PHP_AND_AXS;
  private static final String FALLBACK_SDKS = SDK_AXS;

  /**
   * Chosen once from sdk.engine, then reused for every later locale. Without that key, the default
   * list is used when SysUtils.isX86 or ArmUtils.isRaspBerry is true, otherwise the axs-only list.
   */
  private static Sdk sdk(Locale locale) {

    if (sdk == null)
      sdk = toSdk(props(locale).get("sdk.engine", (SysUtils.isX86() || ArmUtils.isRaspBerry()) ? DEFAULT_SDKS : FALLBACK_SDKS).toLowerCase());

    return sdk;

  }

  /**
   * An empty name means DEFAULT_SDKS. Several names are each turned into an Sdk and wrapped in an
   * AndSdk after ArrayUtils.pack; one name gives that Sdk alone; zero names give null.
   */
  public static TestableSdk toSdk(String sdk) {

    final String[] sdks = TextUtils.toStrings(TextUtils.isEmpty(sdk) ? DEFAULT_SDKS : sdk);

    final TestableSdk rv;

    if (sdks.length > 1) {

      Sdk[] rvs = new Sdk[sdks.length];

      for (int i = 0; i < rvs.length; i++)
        rvs[i] = sdk(sdks[i]);

      rv = new AndSdk(ArrayUtils.pack(rvs));

    } else if (sdks.length == 1)
      rv = sdk(sdks[0]);
    else
      rv = null;

    return rv;

  }

  /**
   * Any other name, including SDK_OFF, yields a DummySdk.
   */
  private static TestableSdk sdk(String sdk) {

    TestableSdk rv;

    if (SDK_AXS.equals(sdk))
      rv = new AxsSdk();
    else if (SDK_PHP.equals(sdk))
      rv = PhpSdk.fromProps();
    else
      rv = new DummySdk();

    return rv;

  }

  /**
   * Blocks with no timeout, polling each fetcher in turn every 100 ms while holding the array's
   * monitor.
   */
  public static void waitOnRunning(FileFetcher[] fetchers) {

    if (fetchers == null)
      return;

    synchronized (fetchers) {

      for (FileFetcher fetcher : fetchers) {

        while (fetcher.isRunning()) {

          ThreadUtils.suspend(100);

        }

      }

    }

  }

  /**
   * Returns true as soon as any file has length 0 or less or was last modified more than
   * howLongMillis ago. An empty list returns false.
   */
  public static boolean isElapsedOrEmpty(long howLongMillis, String... fileNames) {

    for (String fileName : fileNames) {

      if (FileUtils.length(fileName) <= 0)
        return true;

      if (TimeUtils.isElapsed(FileUtils.lastModified(fileName), howLongMillis))
        return true;

    }

    return false;

  }

  /**
   * Problems are logged only in deep debug mode. An empty list returns false.
   */
  public static boolean isNotEmpty(Debugger debugger, String... filenames) {

    for (String filename : filenames) {

      if (!FileUtils.exists(filename)) {

        if (debugger.isDeepDebug())
          debugger.error("MISSING FILE: " + filename);

        return false;

      } else if (FileUtils.length(filename) <= 0) {

        if (debugger.isDeepDebug())
          debugger.error("EMPTY FILE: " + filename);

        return false;

      }

    }

    return !ArrayUtils.isEmpty(filenames);

  }

  /**
   * Any failure while resolving the proxy returns null.
   */
  public static Proxy proxy() {

    try {

      return ProxyUtils.forUri("https://get.dgc.gov.it/v1/dgc/signercertificate/status", null);

    } catch (Throwable t) {

      return null;

    }

  }

  /**
   * Runs updateNow on each fetcher in turn. An exception from one fetcher is logged and does not
   * stop the others.
   */
  static class Updater implements Runnable {

    final Debugger debugger;
    final FileFetcher[] fetchers;

    Updater(Debugger debugger, FileFetcher[] fetchers) {

      this.debugger = debugger;
      this.fetchers = fetchers;

    }

    @Override
    public void run() {

      update();

    }

    boolean update() {

      try {

        int ok = 0;

        // Progress is logged under the "GreenPass" debugger name.
        Debugger dbg = GreenPassUtils.orDefault(debugger);

        for (FileFetcher fetcher : fetchers)
          try {

            boolean success = fetcher == null ? false : fetcher.updateNow(dbg);

            ok += success ? 1 : 0;

            dbg.debug("update(" + fetcher + ") -> [" + success + "," + ok + "]");

          } catch (Throwable t) {

            dbg.error(t);

          }

        // True only when every fetcher succeeded. Null entries count as failures, so 2 successes
        // out of 3 give false, and an empty array gives false.
        return ok > 0 && ok == fetchers.length;

      } catch (Throwable t) {

        debugger.error(t);

        return false;

      }

    }

  }

}
