/*
 * Locates icon image bytes by name and turns them into Swing icons or pixel sizes, and splits
 * slash-prefixed icon paths into status, bean-type or plain-filename requests. A caller passes a
 * file name to resolveSource, which probes an override folder under the working directory by base
 * name and then the bundled data/images/ resources. It returns an IconSource that already holds
 * the bytes it read, plus a mime type taken from the extension table. IconSource picks by mime
 * type between rendering the bytes as a scaled SVG, sized from the legacy table or a 24x24
 * default, and decoding them through ImageIcon. parseIconPath does not use that lookup: it matches
 * a path against three special forms and hands the decoded parts to a caller-supplied
 * IconPathCallback, falling back to the bare filename. The static tables are built once at class
 * load and never change.
 */
package axs.util;

import axs.gui.image.StatusDecorator;
import axs.gui.util.ImageUtils;
import axs.object.beans.BeanConstants;
import axs.util.classloader.ClassUtils;
import axs.wsm.beans.BeanUtils;

import com.google.common.base.Enums;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.Files;
import com.google.common.io.Resources;
import com.google.common.primitives.Ints;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IconLoadUtils {
    /**
     * Resolved against the process working directory once, when the class loads, so a later change
     * of working directory does not move the folder; it points to override/images/ under whatever
     * directory the JVM started in.
     */
    private static final File OVERRIDE_FOLDER = new File(new File(".").toURI().resolve("override/images/"));
    /**
     * ImmutableMap.of keeps insertion order, so every loop over this map tries svg, then png, gif
     * and jpg. The keys are lowercase extensions, so lookups must use the lowercased suffix; get
     * returns null for any other extension, such as "bmp", and that null becomes the record's mime
     * type.
     */
    private static final ImmutableMap<String, String> TYPES_IN_ORDER = ImmutableMap.of(
        "svg", "image/svg+xml",
        "png", "image/png",
        "gif", "image/gif",
        "jpg", "image/jpeg"
    );

    /**
     * Used with matches(), so the whole path must fit one alternative. Since \w+ stops at '/', '.'
     * and '-', "/status/3" and "/bean-status/5/2" match, but "/status/3/x" or "/bean/save.png" do
     * not and are treated as plain filenames.
     */
    private static final Pattern SPECIAL_ICON_PATHS =
        Pattern.compile("/status/(\\w+)|/bean/(\\w+)|/bean-status/(\\w+)/(\\w+)");

    /*
        Sizes used when rendering SVG icons, keyed by the icon's base name. SVG icons not listed here are rendered
        at SVG_SIZE.
     */
    private static final ImmutableMap<String, Dimension> LEGACY_SIZES = ImmutableMap.<String, Dimension>builder()
            .put("2leftarrow", new Dimension(16, 16))
            .put("2rightarrow", new Dimension(16, 16))
            .put("Alarm-Add24", new Dimension(24, 24))
            .put("Contact", new Dimension(64, 64))
            .put("Document-Binary", new Dimension(96, 128))
            .put("Document-JSON", new Dimension(96, 128))
            .put("FastForward16", new Dimension(16, 16))
            .put("First16", new Dimension(16, 16))
            .put("Importance-High24", new Dimension(24, 24))
            .put("Last16", new Dimension(16, 16))
            .put("LeftDown16", new Dimension(16, 16))
            .put("LeftUp16", new Dimension(16, 16))
            .put("Movie16", new Dimension(16, 16))
            .put("Pause16", new Dimension(16, 16))
            .put("PlateReader_Rename24", new Dimension(24, 24))
            .put("Play16", new Dimension(16, 16))
            .put("Rewind16", new Dimension(16, 16))
            .put("RightDown16", new Dimension(16, 16))
            .put("RightUp16", new Dimension(16, 16))
            .put("Shape-Circle-Center-Point-Radius", new Dimension(24, 24))
            .put("StepBack16", new Dimension(16, 16))
            .put("StepForward16", new Dimension(16, 16))
            .put("Stop16", new Dimension(16, 16))
            .put("Thesaurus", new Dimension(48, 48))
            .put("Thesaurus_24", new Dimension(24, 24))
            .put("ZoomIn16", new Dimension(16, 16))
            .put("ZoomOut16", new Dimension(16, 16))
            .put("about16", new Dimension(16, 16))
            .put("about16__Information16", new Dimension(16, 16))
            .put("about24", new Dimension(24, 24))
            .put("about24__Information24", new Dimension(24, 24))
            .put("absent", new Dimension(16, 16))
            .put("ack_big", new Dimension(24, 24))
            .put("ack_big__Alarm-Tick24", new Dimension(24, 24))
            .put("action", new Dimension(24, 24))
            .put("add", new Dimension(44, 44))
            .put("add16", new Dimension(16, 16))
            .put("add16__Notes-Add16", new Dimension(16, 16))
            .put("add16__Notes-New16", new Dimension(16, 16))
            .put("arco", new Dimension(16, 16))
            .put("arrowDown", new Dimension(16, 16))
            .put("arrowUp", new Dimension(16, 16))
            .put("assemblyPoint", new Dimension(225, 225))
            .put("avanti", new Dimension(132, 87))
            .put("axl", new Dimension(16, 16))
            .put("back16", new Dimension(16, 16))
            .put("back_big", new Dimension(24, 24))
            .put("barCode100", new Dimension(100, 100))
            .put("bigCheckBox", new Dimension(100, 100))
            .put("bigCheckBox-checked", new Dimension(100, 100))
            .put("biolock", new Dimension(16, 16))
            .put("blueMark", new Dimension(16, 16))
            .put("button", new Dimension(24, 24))
            .put("button2", new Dimension(24, 24))
            .put("camera", new Dimension(20, 20))
            .put("cancel20", new Dimension(20, 20))
            .put("cantor", new Dimension(16, 16))
            .put("cardIcon", new Dimension(22, 22))
            .put("cardIcon__Contact Picture-Save24", new Dimension(24, 24))
            .put("cardIcon__Contact-Forward24", new Dimension(24, 24))
            .put("cardIcon__Credit Card24", new Dimension(24, 24))
            .put("catalog", new Dimension(32, 32))
            .put("changed", new Dimension(40, 40))
            .put("check", new Dimension(20, 20))
            .put("chorus3270", new Dimension(16, 16))
            .put("closedLock16", new Dimension(16, 16))
            .put("copy16", new Dimension(16, 16))
            .put("cut16", new Dimension(16, 16))
            .put("cyanCross", new Dimension(16, 16))
            .put("cyanMark", new Dimension(16, 16))
            .put("delete16", new Dimension(16, 16))
            .put("delete16__Recycle Bin16", new Dimension(16, 16))
            .put("delete24", new Dimension(24, 24))
            .put("delete24__Recycle Bin24", new Dimension(24, 24))
            .put("diagnostics", new Dimension(128, 128))
            .put("displayReader", new Dimension(16, 16))
            .put("dont", new Dimension(16, 16))
            .put("down", new Dimension(16, 16))
            .put("down16", new Dimension(16, 16))
            .put("downAll", new Dimension(16, 16))
            .put("editcopy", new Dimension(16, 16))
            .put("editcut", new Dimension(16, 16))
            .put("editpaste", new Dimension(16, 16))
            .put("email100", new Dimension(100, 100))
            .put("emergency", new Dimension(16, 16))
            .put("empty", new Dimension(16, 16))
            .put("error", new Dimension(16, 16))
            .put("escape", new Dimension(32, 32))
            .put("escape__Users-Warning24", new Dimension(24, 24))
            .put("ess", new Dimension(16, 16))
            .put("ethchorus", new Dimension(16, 16))
            .put("exit16", new Dimension(16, 16))
            .put("exit16__Power16", new Dimension(16, 16))
            .put("expandCenter", new Dimension(24, 24))
            .put("expandLeft", new Dimension(24, 24))
            .put("expandRight", new Dimension(24, 24))
            .put("export-icon", new Dimension(94, 94))
            .put("fc", new Dimension(71, 61))
            .put("fdAxBio", new Dimension(272, 259))
            .put("fdAxRf", new Dimension(272, 259))
            .put("fdNeoMax", new Dimension(16, 16))
            .put("fdX1", new Dimension(16, 16))
            .put("fdbc01", new Dimension(16, 16))
            .put("fdcp01", new Dimension(16, 16))
            .put("fdda02", new Dimension(16, 16))
            .put("fdln01A", new Dimension(16, 16))
            .put("fdln01B", new Dimension(16, 16))
            .put("fdln01C", new Dimension(16, 16))
            .put("fdln01D", new Dimension(16, 16))
            .put("fdln01E", new Dimension(16, 16))
            .put("fdln01F", new Dimension(16, 16))
            .put("fe_mech", new Dimension(320, 275))
            .put("fieldMessage", new Dimension(64, 64))
            .put("filters24", new Dimension(24, 24))
            .put("find_big", new Dimension(24, 24))
            .put("find_big__Search24", new Dimension(24, 24))
            .put("find_big__Server-Search24", new Dimension(24, 24))
            .put("fingerPrint", new Dimension(20, 20))
            .put("fingerPrint__Paperclip24", new Dimension(24, 24))
            .put("fm", new Dimension(93, 68))
            .put("fontsizedown", new Dimension(22, 22))
            .put("fontsizedown__Font-Decrease24", new Dimension(24, 24))
            .put("fontsizedown__Sort-A to Z24", new Dimension(24, 24))
            .put("fontsizeup", new Dimension(22, 22))
            .put("fontsizeup__Font.-Increase24", new Dimension(24, 24))
            .put("forward16", new Dimension(16, 16))
            .put("forward_big", new Dimension(24, 24))
            .put("fullScreen", new Dimension(22, 22))
            .put("fullScreen__Same Size-Both24", new Dimension(24, 24))
            .put("fullScreen_big", new Dimension(24, 24))
            .put("gate", new Dimension(16, 16))
            .put("gauge", new Dimension(20, 20))
            .put("gauge16", new Dimension(16, 16))
            .put("generic", new Dimension(60, 60))
            .put("gongp3", new Dimension(16, 16))
            .put("gray-light", new Dimension(22, 22))
            .put("grayMark", new Dimension(16, 16))
            .put("grayQuestion", new Dimension(16, 16))
            .put("green-light", new Dimension(22, 22))
            .put("greenCross", new Dimension(16, 16))
            .put("help16", new Dimension(16, 16))
            .put("help24", new Dimension(24, 24))
            .put("helpCont24", new Dimension(24, 24))
            .put("icn_cyan", new Dimension(16, 16))
            .put("icn_green", new Dimension(16, 16))
            .put("icn_orange", new Dimension(16, 16))
            .put("icn_red", new Dimension(16, 16))
            .put("icons16", new Dimension(16, 16))
            .put("identifiedStation", new Dimension(16, 16))
            .put("image", new Dimension(17, 18))
            .put("import-icon", new Dimension(94, 94))
            .put("import-icon__Task-Add24", new Dimension(24, 24))
            .put("indietro", new Dimension(132, 87))
            .put("infotrax", new Dimension(16, 16))
            .put("inlineHelp", new Dimension(16, 16))
            .put("input", new Dimension(16, 16))
            .put("iox", new Dimension(16, 16))
            .put("item", new Dimension(16, 16))
            .put("jace", new Dimension(16, 16))
            .put("java", new Dimension(64, 64))
            .put("jump", new Dimension(20, 20))
            .put("kReader", new Dimension(16, 16))
            .put("key", new Dimension(37, 37))
            .put("key20", new Dimension(20, 20))
            .put("keyboard", new Dimension(16, 16))
            .put("keys16", new Dimension(16, 16))
            .put("keys16__Key-Primary New24", new Dimension(24, 24))
            .put("keywatcher", new Dimension(16, 16))
            .put("ledGreen16", new Dimension(16, 16))
            .put("ledRed16", new Dimension(16, 16))
            .put("ledYellow16", new Dimension(16, 16))
            .put("left", new Dimension(16, 16))
            .put("left16", new Dimension(16, 16))
            .put("light_big", new Dimension(24, 24))
            .put("light_big_red", new Dimension(24, 24))
            .put("light_red", new Dimension(22, 22))
            .put("light_red__Critical24", new Dimension(24, 24))
            .put("light_yellow", new Dimension(22, 22))
            .put("light_yellow__Alarm-Add24disabled", new Dimension(24, 24))
            .put("load", new Dimension(32, 32))
            .put("load__Database-View24", new Dimension(24, 24))
            .put("load__Folder-Open24", new Dimension(24, 24))
            .put("lock", new Dimension(16, 16))
            .put("lockOnline", new Dimension(24, 24))
            .put("lockPartial", new Dimension(16, 16))
            .put("logout16", new Dimension(16, 16))
            .put("logout16__Power-On16", new Dimension(16, 16))
            .put("logout24", new Dimension(24, 24))
            .put("logout24__Power-On24", new Dimension(24, 24))
            .put("logs16", new Dimension(16, 16))
            .put("maxgate", new Dimension(16, 16))
            .put("minus16", new Dimension(16, 16))
            .put("myIdentifiedStation", new Dimension(16, 16))
            .put("myStation", new Dimension(16, 16))
            .put("new16", new Dimension(16, 16))
            .put("new16__Construction-Add16", new Dimension(16, 16))
            .put("new16__Contact Picture-Add24", new Dimension(24, 24))
            .put("new16__Contact-Add16", new Dimension(16, 16))
            .put("new16__Notes-Add16", new Dimension(16, 16))
            .put("newWindow16", new Dimension(16, 16))
            .put("noPhoto32", new Dimension(32, 32))
            .put("notes-ShowAll", new Dimension(32, 32))
            .put("numCode100", new Dimension(100, 100))
            .put("old_camera", new Dimension(16, 16))
            .put("online", new Dimension(20, 20))
            .put("open", new Dimension(16, 16))
            .put("openJournal", new Dimension(32, 32))
            .put("openLock20", new Dimension(20, 20))
            .put("openPartial", new Dimension(16, 16))
            .put("operationGroup16", new Dimension(16, 16))
            .put("operationGroup_Construction-Add24", new Dimension(24, 24))
            .put("operationGroup__Credit Card-Edit24", new Dimension(24, 24))
            .put("operationGroup__Dev Project-Wizard24", new Dimension(24, 24))
            .put("operationGroup__Users-Edit24", new Dimension(24, 24))
            .put("operationGroup__Users-Internet24", new Dimension(24, 24))
            .put("operationGroup__Users-Time24", new Dimension(24, 24))
            .put("operationGroup__mm-Fast Forward24", new Dimension(24, 24))
            .put("operator", new Dimension(16, 16))
            .put("operatorKey", new Dimension(22, 22))
            .put("operatorKey__Key-Primary24", new Dimension(24, 24))
            .put("operator__Worker24", new Dimension(24, 24))
            .put("orangeMark", new Dimension(16, 16))
            .put("orangeQuestion", new Dimension(16, 16))
            .put("orologio", new Dimension(19, 19))
            .put("orologio__Clock24", new Dimension(24, 24))
            .put("orologio__Users-Time24", new Dimension(24, 24))
            .put("output", new Dimension(16, 16))
            .put("parkingDisplay", new Dimension(42, 34))
            .put("paste16", new Dimension(16, 16))
            .put("pathControl", new Dimension(48, 48))
            .put("pathControlReset", new Dimension(48, 48))
            .put("placeholder", new Dimension(32, 32))
            .put("plus16", new Dimension(16, 16))
            .put("print16", new Dimension(16, 16))
            .put("print16__Printer16", new Dimension(16, 16))
            .put("print24", new Dimension(24, 24))
            .put("print24__Print24", new Dimension(24, 24))
            .put("printAll16", new Dimension(16, 16))
            .put("printAll16__Print-Details16", new Dimension(16, 16))
            .put("printAll24", new Dimension(24, 24))
            .put("printAll24__Print-Details24", new Dimension(24, 24))
            .put("printCard16", new Dimension(16, 16))
            .put("printer", new Dimension(22, 22))
            .put("printer16__Print16", new Dimension(16, 16))
            .put("printer__Print24", new Dimension(24, 24))
            .put("profile16", new Dimension(16, 16))
            .put("qrCode100", new Dimension(100, 100))
            .put("reader", new Dimension(16, 16))
            .put("red-light", new Dimension(22, 22))
            .put("redCross", new Dimension(16, 16))
            .put("redMark", new Dimension(16, 16))
            .put("redQuestion", new Dimension(16, 16))
            .put("red_semaphore", new Dimension(512, 512))
            .put("refresh", new Dimension(22, 22))
            .put("refresh__Recurring24", new Dimension(24, 24))
            .put("refresh__Repeat24", new Dimension(24, 24))
            .put("refresh__Server-Refresh24", new Dimension(24, 24))
            .put("refresh_big", new Dimension(24, 24))
            .put("remove", new Dimension(16, 16))
            .put("remove__Delete-Red24", new Dimension(24, 24))
            .put("right", new Dimension(16, 16))
            .put("right16", new Dimension(16, 16))
            .put("save", new Dimension(22, 22))
            .put("save16", new Dimension(16, 16))
            .put("save24", new Dimension(24, 24))
            .put("saveAs16", new Dimension(16, 16))
            .put("saveAs24", new Dimension(24, 24))
            .put("save__Save24", new Dimension(24, 24))
            .put("scanner", new Dimension(22, 22))
            .put("scanner__Scanner24", new Dimension(24, 24))
            .put("search", new Dimension(22, 22))
            .put("search16", new Dimension(16, 16))
            .put("search16__Zoom16", new Dimension(16, 16))
            .put("search__Zoom24", new Dimension(24, 24))
            .put("sec", new Dimension(16, 16))
            .put("sendUpdate", new Dimension(25, 25))
            .put("setZoneSize", new Dimension(234, 188))
            .put("shiftJournal", new Dimension(24, 30))
            .put("signatureSample", new Dimension(240, 40))
            .put("site", new Dimension(40, 40))
            .put("site__Company24", new Dimension(24, 24))
            .put("slg", new Dimension(16, 16))
            .put("station", new Dimension(16, 16))
            .put("stop", new Dimension(16, 16))
            .put("summary", new Dimension(32, 32))
            .put("supermax", new Dimension(16, 16))
            .put("supermaxplus", new Dimension(16, 16))
            .put("supertrax", new Dimension(16, 16))
            .put("syn", new Dimension(20, 20))
            .put("syn__Flow Chart24", new Dimension(24, 24))
            .put("system16", new Dimension(16, 16))
            .put("system16__Certificate24", new Dimension(24, 24))
            .put("tablet", new Dimension(22, 22))
            .put("tablet__Contact-Details24", new Dimension(24, 24))
            .put("tca", new Dimension(16, 16))
            .put("terminal", new Dimension(16, 16))
            .put("thumbnail", new Dimension(32, 32))
            .put("thumbnail__Video-View24", new Dimension(24, 24))
            .put("tla", new Dimension(16, 16))
            .put("totem", new Dimension(20, 20))
            .put("totem-op-registration-conveyors-settings", new Dimension(150, 150))
            .put("totem-op-registration-with-reservation-code", new Dimension(150, 150))
            .put("totem-op-registration-without-reservation-code", new Dimension(150, 150))
            .put("totem-op-self-checkin-conveyors", new Dimension(150, 150))
            .put("totem-op-self-checkin-with-contact", new Dimension(150, 150))
            .put("totem-op-self-checkin-with-reservation-code", new Dimension(150, 150))
            .put("totem-op-self-checkin-without-reservation-code", new Dimension(150, 150))
            .put("totem-op-self-checkout-independent", new Dimension(150, 150))
            .put("totem-op-self-checkout-with-contact", new Dimension(150, 150))
            .put("transparent", new Dimension(16, 16))
            .put("trax", new Dimension(16, 16))
            .put("traxgate", new Dimension(16, 16))
            .put("tsta31", new Dimension(16, 16))
            .put("ultramax", new Dimension(16, 16))
            .put("ultrax", new Dimension(16, 16))
            .put("up", new Dimension(16, 16))
            .put("up16", new Dimension(16, 16))
            .put("upAll", new Dimension(16, 16))
            .put("user", new Dimension(20, 20))
            .put("userSelected", new Dimension(16, 16))
            .put("users", new Dimension(20, 20))
            .put("users__Users24", new Dimension(24, 24))
            .put("vcr", new Dimension(24, 24))
            .put("videocamera", new Dimension(40, 37))
            .put("videocamera_135", new Dimension(43, 39))
            .put("videocamera_180", new Dimension(40, 37))
            .put("videocamera_225", new Dimension(43, 40))
            .put("videocamera_270", new Dimension(37, 40))
            .put("videocamera_315", new Dimension(43, 39))
            .put("videocamera_45", new Dimension(42, 39))
            .put("videocamera_90", new Dimension(40, 40))
            .put("viewChoose", new Dimension(16, 16))
            .put("viewDetails", new Dimension(16, 16))
            .put("viewMagMinus", new Dimension(22, 22))
            .put("viewMagOne", new Dimension(22, 22))
            .put("viewMagPlus", new Dimension(22, 22))
            .put("viewTree", new Dimension(16, 16))
            .put("visibility16", new Dimension(16, 16))
            .put("whiteBackground", new Dimension(800, 600))
            .put("whiteMark", new Dimension(16, 16))
            .put("whiteQuestion", new Dimension(16, 16))
            .put("wip", new Dimension(47, 39))
            .put("wizard", new Dimension(16, 16))
            .put("wsm", new Dimension(16, 16))
            .put("wsmzonecounter", new Dimension(24, 24))
            .put("x1", new Dimension(16, 16))
            .put("xiogate", new Dimension(16, 16))
            .put("xioterminal", new Dimension(56, 53))
            .put("xpoint", new Dimension(16, 16))
            .put("yellowCross", new Dimension(16, 16))
            .put("yellowMark", new Dimension(16, 16))
            .put("yellowQuestion", new Dimension(16, 16))
            .put("yellow_semaphore", new Dimension(512, 512))
            .put("zone", new Dimension(16, 16))
            .build();

    /**
     * Private so the class cannot be instantiated; every entry point is static.
     */
    private IconLoadUtils() {
    }

    /**
     * Examine the filename passed in, looking for an icon in the following order:
     *
     * <ol>
     *     <li>An SVG, PNG, GIF or JPG (in that order) with the same base name in the external override folder.</li>
     *     <li>The file with the given name bundled with the JAR.</li>
     *     <li>An SVG, PNG, GIF or JPG (in that order, skipping the given extension) bundled with the JAR.</li>
     * </ol>
     *
     * <p>If no file can be found, then the result has no data and the mime type matching the file's extension in
     * lowercase, or {@code null} if the extension is not a known one.</p>
     *
     * @param resolvedFileName the name of the desired icon
     * @return an image source record
     */
    public static IconSource resolveSource(String resolvedFileName) {
        // A dot at index 0 counts as no extension, so ".svg" keeps the whole name as base and an
        // empty extension. For "save.PNG", dotPos is 4, baseName is "save", ext is "PNG" and
        // suffix is "png"; for "a.b.gif" only the last dot splits, giving base "a.b".
        final int dotPos = resolvedFileName.lastIndexOf('.');
        final String baseName = dotPos > 0 ? resolvedFileName.substring(0, dotPos) : resolvedFileName;
        final String ext = dotPos > 0 ? resolvedFileName.substring(dotPos + 1) : "";
        // Locale.ENGLISH keeps the lowercasing independent of the default locale, so "GIF" always
        // becomes "gif" and matches the table key.
        final String suffix = ext.toLowerCase(Locale.ENGLISH);

        // first preference: external overrides
        if (OVERRIDE_FOLDER.isDirectory()) {
            // The override search uses only the base name, so a request for "save16.png" can be
            // answered by override/images/save16.svg, because SVG is tried first.
            IconSource source = findOverride(baseName);
            if (source != null) {
                return source;
            }
        }

        // Passes both the original name and its parts, because the resource search tries the exact
        // name before the alternative extensions.
        return findResource(resolvedFileName, baseName, suffix);
    }

    /**
     * Returns the first candidate that exists as a regular file, or null when none does. A file
     * that exists but cannot be read still ends the search here, yielding a record with null data.
     */
    private static IconSource findOverride(String baseName) {
        for (Map.Entry<String, String> entry : TYPES_IN_ORDER.entrySet()) {
            final String tryExt = entry.getKey();
            final String tryType = entry.getValue();
            // The base name may hold '/' segments, in which case the candidate resolves to a
            // subfolder of the override folder, e.g. "icons/save" becomes
            // override/images/icons/save.svg.
            final String tryFilename = baseName + '.' + tryExt;
            final File tryOverride = new File(OVERRIDE_FOLDER, tryFilename);

            if (tryOverride.isFile()) {
                return new IconSource(tryFilename, baseName, tryOverride, tryType);
            }
        }

        return null;
    }

    private static IconSource findResource(
        final String resolvedFileName,
        final String baseName,
        final String suffix
    ) {
        // The exact requested name is tried first, so a bundled file wins even if its extension is
        // not in the table.
        URL url = ClassUtils.getResource("data/images/" + resolvedFileName);
        if (url != null) {
            // The mime type comes from the requested suffix and is null for an unknown extension;
            // such data is later decoded through ImageIcon, not as SVG.
            return new IconSource(resolvedFileName, baseName, url, TYPES_IN_ORDER.get(suffix));
        }

        for (Map.Entry<String, String> entry : TYPES_IN_ORDER.entrySet()) {
            final String tryExt = entry.getKey();
            final String tryType = entry.getValue();

            // The suffix is already lowercase, so for "save.PNG" the exact "save.PNG" lookup was
            // done above and "save.png" is skipped here as well, leaving svg, gif and jpg to try.
            if (tryExt.equals(suffix)) {
                // already tried above
                continue;
            }

            final String tryFilename = baseName + '.' + tryExt;
            url = ClassUtils.getResource("data/images/" + tryFilename);
            if (url != null) {
                return new IconSource(tryFilename, baseName, url, tryType);
            }
        }

        // Nothing was found: the record has null data and null base name, so toSize and toIcon
        // return null for it.
        return new IconSource(resolvedFileName, TYPES_IN_ORDER.get(suffix));
    }

    /**
     * Routes an icon path to exactly one callback method and returns its result. A null or empty
     * path, or one not starting with '/', goes to getMissing. Paths fitting a special form are
     * decoded, and every other slash path goes to forFilename without its leading slash:
     * "/save16.png" becomes "save16.png".
     */
    public static <T> T parseIconPath(String path, IconPathCallback<T> callback) {
        if (path == null || path.isEmpty() || path.charAt(0) != '/') {
            return callback.getMissing();
        }

        Matcher m = SPECIAL_ICON_PATHS.matcher(path);
        // Only the groups of the alternative that matched are non-null, so at most one of these
        // branches applies. Groups 3 and 4 are set together.
        if (m.matches()) {
            if (m.group(1) != null) {
                // toBrief can return null for an unknown name or an out-of-range number, and that
                // null is passed on to the callback unchanged.
                return callback.forBriefStatus(toBrief(m.group(1)));
            }

            if (m.group(2) != null) {
                return callback.forBeanType(toBeanType(m.group(2)));
            }

            if (m.group(3) != null && m.group(4) != null) {
                return callback.forBeanTypeAndBriefStatus(toBeanType(m.group(3)), toBrief(m.group(4)));
            }
        }

        // Also reached when the path starts with '/' but fits no special form, e.g. "/status/a/b"
        // yields "status/a/b".
        return callback.forFilename(path.substring(1));
    }

    /**
     * A numeric name is taken as an index into the enum constants: "0" selects the first one, and
     * an index at or past the number of constants gives null. Any other name is looked up as an
     * exact, case-sensitive constant name, giving null when absent. Ints.tryParse returns null for
     * a number too large for an int, so "99999999999" falls through to the name lookup.
     */
    private static StatusDecorator.BriefStatus toBrief(String name) {
        Integer n = Ints.tryParse(name);
        if (n != null) {
            StatusDecorator.BriefStatus[] values = StatusDecorator.BriefStatus.values();
            return n >= 0 && n < values.length ? values[n] : null;
        }

        return Enums.getIfPresent(StatusDecorator.BriefStatus.class, name).orNull();
    }

    /**
     * A number in the range 0 up to but excluding BeanConstants.MAX_TYPE is used directly as the
     * type code. Any other text, including a number outside that range, is passed to
     * BeanUtils.getBeanType as a name.
     */
    private static short toBeanType(String name) {
        Integer n = Ints.tryParse(name);
        if (n != null && n >= 0 && n < BeanConstants.MAX_TYPE) {
            return n.shortValue();
        }

        return BeanUtils.getBeanType(name);
    }

    /**
     * Holds the outcome of one lookup: the file name found, its base name, the bytes read at
     * construction and the mime type. getData hands back the internal array itself, so callers
     * share it with later toSize and toIcon calls.
     */
    public static final class IconSource {
        private final String filename;
        private final String baseName;
        private final byte[] data;
        private final String mimeType;
        /**
         * Default render size for SVG icons whose base name is absent from LEGACY_SIZES.
         */
        private static final Dimension SVG_SIZE = new Dimension(24, 24);

        /**
         * Not-found record: the filename is kept for reference, but with no data both conversions
         * return null.
         */
        private IconSource(String filename, String mimeType) {
            this.filename = filename;
            this.baseName = null;
            this.data = null;
            this.mimeType = mimeType;
        }

        /**
         * Reads the whole resource eagerly, so the caller gets the bytes without reopening the
         * URL.
         */
        private IconSource(String filename, String baseName, URL url, String mimeType) {
            this.filename = filename;
            this.baseName = baseName;

            // On an IOException data stays null, so the record behaves like a not-found one in
            // toSize and toIcon while still keeping its filename, base name and mime type.
            byte[] data = null;
            try {
                if (url != null) {
                    data = Resources.toByteArray(url);
                }
            } catch (IOException ex) {
                // ignore
            }
            this.data = data;

            this.mimeType = mimeType;
        }

        /**
         * Same eager read as the URL form, for a file from the override folder; a read failure
         * likewise leaves data null.
         */
        private IconSource(String filename, String baseName, File file, String mimeType) {
            this.filename = filename;
            this.baseName = baseName;

            byte[] data = null;
            try {
                if (file != null) {
                    data = Files.toByteArray(file);
                }
            } catch (IOException ex) {
                // ignore
            }
            this.data = data;

            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }

        public byte[] getData() {
            return data;
        }

        /**
         * Returns null without data. For SVG the size comes from the table, not from the file:
         * base name "save16" gives 16x16, and an unlisted "foo" gives 24x24. Raster data is
         * measured by decoding it.
         */
        public Dimension toSize() {
            if (data == null) {
                return null;
            }
            if ("image/svg+xml".equals(mimeType)) {
                // Copies the Dimension because the table entries and SVG_SIZE are shared mutable
                // objects; a caller changing the returned size would otherwise alter it for every
                // later lookup.
                return new Dimension(getSvgSize());
            }
            // Also taken when the mime type is null, so data for an unknown extension is handed to
            // ImageIcon to decode.
            final Icon icon = new ImageIcon(data);
            return new Dimension(icon.getIconWidth(), icon.getIconHeight());
        }

        /**
         * Returns null without data. SVG bytes are rendered at the size getSvgSize gives, and
         * other data is wrapped in an ImageIcon whose description is the found filename.
         */
        public ImageIcon toIcon() {
            if (data == null) {
                return null;
            }
            if ("image/svg+xml".equals(mimeType)) {
                // The shared Dimension is only read here for its width and height, so no defensive
                // copy is needed.
                Dimension size = getSvgSize();
                return ImageUtils.toScaledSvg(data, filename, size.width, size.height);
            }
            return new ImageIcon(data, filename);
        }

        /**
         * The key is the full base name including any path segments, so "icons/save16" does not
         * match the "save16" entry and falls back to 24x24.
         */
        private Dimension getSvgSize() {
            final Dimension dim = LEGACY_SIZES.get(baseName);
            return dim != null ? dim : SVG_SIZE;
        }
    }
}
