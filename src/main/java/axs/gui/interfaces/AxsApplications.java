/*
 * Holds the fully qualified class names of the GUI applications as string constants, plus two
 * Guava ImmutableSets built from them. ORDERED_CANONICAL_APPS lists the applications in a fixed
 * order, and SHOW_DISUSED_APPS is a subset of it. The constants are plain strings, so a class is
 * matched by exact text comparison, not through a Class reference. Renaming or moving one of these
 * classes means editing its string here by hand.
 */
package axs.gui.interfaces;

import com.google.common.collect.ImmutableSet;

public interface AxsApplications {

    public static final String SRC_APP_CLASS                    = "axs.gui.apps.tree.SrcApplication";
    public static final String LCC_APP_CLASS                    = "axs.gui.apps.tree.LccApplication";
    public static final String URM_APP_CLASS                    = "axs.gui.apps.urm.UrmApplication";
    public static final String ANALYSER_APP_CLASS               = "axs.gui.apps.analyser.AnalyserApplication";
    public static final String ORC_APP_CLASS                    = "axs.gui.apps.analyser.OrcApplication";
    public static final String RECEPTION_APP_CLASS              = "axs.gui.xpass.XPass";
    public static final String SYNOPTIC_OLD_EDITOR_APP_CLASS   = "axs.gui.syn.SynApplication";
    public static final String SYNOPTIC_EDITOR_APP_CLASS       = "axs.gui.syn.SynEditorApplication";
    public static final String SYNOPTIC_APP_CLASS               = "axs.gui.syn.SynViewerApplication";
    public static final String ALARMS_APP_CLASS                 = "axs.gui.alr.AlrApplication";
    public static final String BROWSER_APP_CLASS                = "axs.gui.browser.BrowserApplication";
    public static final String PHOTO_ID_APP_CLASS               = "axs.gui.photoid.PhotoIDApplication";
    public static final String CONFIGURATION_APP_CLASS          = "axs.gui.apps.configuration.ConfigurationApplication";
    /**
     * Holds the same class name as CONFIGURATION_APP_CLASS, so a string comparison cannot tell
     * these two constants apart.
     */
    public static final String IMP_EXP_CFG_APP_CLASS            = "axs.gui.apps.configuration.ConfigurationApplication";
    public static final String KEYWATCHER_APP_CLASS             = "axs.gui.apps.keywatcher.KeyWatcherApplication";
    public static final String TAILORED_OP_APP_CLASS            = "axs.gui.apps.tailored.TailoredOperationsApplication";
    public static final String MEETING_APPLICATION_CLASS        = "axs.gui.apps.meeting.ExtMeetingApplication";
    public static final String CONFIGURATION_PHISICAL_CLASS     = "axs.gui.apps.configuration.ConfigurationPhisicalApplication";
    public static final String MECHATRONICS_APPLICATION_CLASS   = "axs.gui.apps.mechatronics.ExtMechatronicsApplication";

    /**
     * ImmutableSet.of keeps insertion order and drops duplicate entries, so iteration yields the
     * applications in the order written here. Moving an entry changes that order for every caller
     * that walks the set. IMP_EXP_CFG_APP_CLASS is not listed by name, but its value is present
     * because CONFIGURATION_APP_CLASS carries the same string.
     */
    public static final ImmutableSet<String> ORDERED_CANONICAL_APPS = ImmutableSet.of(
            SRC_APP_CLASS,
            LCC_APP_CLASS,
            CONFIGURATION_PHISICAL_CLASS,
            ORC_APP_CLASS,
            URM_APP_CLASS,
            ANALYSER_APP_CLASS,
            TAILORED_OP_APP_CLASS,
            MEETING_APPLICATION_CLASS,
            RECEPTION_APP_CLASS,
            SYNOPTIC_APP_CLASS,
            SYNOPTIC_EDITOR_APP_CLASS,
            SYNOPTIC_OLD_EDITOR_APP_CLASS,
            ALARMS_APP_CLASS,
            CONFIGURATION_APP_CLASS,
            KEYWATCHER_APP_CLASS,
            BROWSER_APP_CLASS,
            PHOTO_ID_APP_CLASS,
            MECHATRONICS_APPLICATION_CLASS
        );

    /**
     * Five entries, each also present in ORDERED_CANONICAL_APPS. A contains check against this set
     * decides membership by exact class-name string.
     */
    public static final ImmutableSet<String> SHOW_DISUSED_APPS = ImmutableSet.of(
            SRC_APP_CLASS,
            SYNOPTIC_APP_CLASS,
            SYNOPTIC_EDITOR_APP_CLASS,
            SYNOPTIC_OLD_EDITOR_APP_CLASS,
            LCC_APP_CLASS
            );
    
}
