/*
 * Names of report templates as plain string constants. The first group gives base file names of
 * single reports and subreports with no extension. The later group gives full template names
 * ending in .jrxml, for the skeleton layouts used for display and export. Implementing the
 * interface gives access to these constants, so changing a value changes the file name that every
 * user of the constant refers to.
 */
package axs.gui.report.interfaces;

/**
 * Each value is a raw string, so the compiler cannot catch a misspelt name; a mismatch only shows
 * when the name is actually used.
 */
public interface ReportConstants {
    String TRANSACTION_REPORT_FILENAME = "transactions";                                            //Transazioni
    String EVENTS_REPORT_FILENAME = "events";                                                       //Eventi
    String VISITS_REPORT_FILENAME = "visits";                                                       //Accessi completi
    String RESERVATIONS_REPORT_FILENAME = "reservations";                                            //Prenotazioni
    String LOG_EVENTS_REPORT_FILENAME = "logs";                                                     //Eventi Log
    String SELECTED_USERS_REPORT_FILENAME = "selectedUsers";                                        //Selezione Utente
    String OPERATOR_JOURNALS_REPORT_FILENAME = "journals";                                          //Giornale Operatore
    String ALARMS_REPORT_FILENAME = "alarms";
    String OPERATOR_REPORT_FILENAME = "operator";                                                   //Operatore
    String LEGACY_DEVICE_FILENAME = "legacyDevice";                                                 //Config. vecchio lettore
    /**
     * The fingerprint terminal entry reuses the base name skeleton, the same stem as
     * SKELETON_REPORT_FILENAME without its extension.
     */
    String FD_TERMINAL_FILENAME = "skeleton";                                                       //Finger Print
    String TRANSACTIONS_DAILY_REPORT_FILENAME = "transactionsDaily";                                //Transizioni giornate
    String OBJECTS_REPORT_FILENAME = "objects";                                                     //oggetti
    String OBJECT_PROPERTIES_SUBREPORT_FILENAME = "objectPropertiesSubreport";                      //proprietà oggetti
    String TREE_REPORT_FILENAME = "objectsTree";                                                    //albero oggetti
    String EVACUATION_REPORT_FILENAME = "evacuation";                                               //riepilogo evacuazione
    /**
     * Shares its trailing label with EVACUATION_REPORT_FILENAME; this is the variant whose base
     * name marks the case with no results.
     */
    String EVACUATION_NO_RESULT_REPORT_FILENAME = "evacuationNoResults";                            //riepilogo evacuazione
    String PRESENTS_SUBREPORT_FILENAME = "presentsSubreport";
    String PRESENCES_SUBREPORT_FILENAME = "presencesSubreport";
    String PRESENCES_SUBREPORT_MEETING_FILENAME = "presencesMeetingSubreport";
    String PRESENTS_TABLE_REPORT_FILENAME = "presentsTableReport";                                  //Presenti
    String PRESENTS_SUBREPORT_MEETING_FILENAME = "presentsMeetingSubreport";
    String PRESENCES_TABLE_REPORT_FILENAME = "presencesTableReport";                                //Presenze
    String PRESENTS_TOTAL_SUBREPORT_FILENAME = "presentsTotalSubreport";                            //Presenze Totali Zona
    /**
     * Constant names with the double underscore are kept as they stand; renaming one means
     * changing every reference, while the string values use plain camel case.
     */
    String PRESENTS_TOTAL_SUBREPORT__EVACUATION_FILENAME = "presentsTotalSubreportEvacuation";      //Presenze Totali Evacuazione
    String PRESENTS_TOTAL_INTERNAL_SUBREPORT__EVACUATION_FILENAME = "presentsTotalInternalSubreportEvacuation";      //Presenze Totali Interne Evacuazione
    String SANNAZZARO_PRESENTS_TOTAL_SUBREPORT_FILENAME = "sanNazzaroPresentsSubreport";            //Presenze Totali Zona

    /*xml file name**********************/
    String SKELETON_REPORT_FILENAME = "skeleton.jrxml";
    /**
     * Like SKELETON_REPORT_FILENAME just above, these values include the .jrxml extension, unlike
     * the base names earlier in the interface, which carry none.
     */
    String SKELETON_EXPORT_REPORT_FILENAME = "skeletonExport.jrxml";

    /*generic xml report for export*/
    String GENERIC_SKELETON_REPORT_FILENAME = "genericSkeleton.jrxml";
    String GENERIC_SKELETON_EXPORT_REPORT_FILENAME = "genericSkeletonExport.jrxml";
    /**
     * Vertical counterpart of GENERIC_SKELETON_REPORT_FILENAME.
     */
    String GENERIC_SKELETON_REPORT_FILENAME_VERTICAL = "genericSkeletonVertical.jrxml";
}
