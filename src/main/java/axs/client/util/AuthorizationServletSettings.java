/*
 * Holds the AUTHOR_SERVLET configuration group as typed getters and setters over string-keyed
 * properties. The properties are a function name, a function timeout, a non-blocking transit flag,
 * an access type, granted and denied message templates with enable flags, entry and exit texts,
 * beep counts and a semi-automatic presentation flag. Each property getter passes its key and a
 * DEF_ constant to the inherited check overload of matching type. Each setter writes a String form
 * into getContents(). Building with a ConfigurationBean loads stored values right after
 * construction.
 */
package axs.client.util;

import axs.gui.util.ConfigurationSettings;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class AuthorizationServletSettings extends ConfigurationSettings implements Serializable
{
  private static final long serialVersionUID = 777871311067197432L;

  // Configuration Settings name
  public static final String CFG_SETTINGS_NAME = ConfigurationSettings.name("AUTHOR_SERVLET");

  // Constant Settings keys
  // ----------------------

  // XATLAS Function name
  public static final String XATLAS_FUNCTION_NAME = "xalas.functionName";

  // Time out function
  public static final String TIME_OUT_FUNCTION   = "timeout.function";

  // Not blocking transit
  public static final String NOT_BLOCKING_TRANSIT = "not.blocking.transit";

  // Type access garanted
  public static final String TYPE_ACCESS_GARANTED = "type.access.garanted";

  // Messages
  public static final String MESSAGE_GRANTED = "result.message.granted";
  public static final String MESSAGE_DENIED  = "result.message.denied";

  public static final String MESSAGE_GRANTED_ENABLE = "result.message.granted.enable";
  public static final String MESSAGE_DENIED_ENABLE = "result.message.denied.enable";

  public static final String MESSAGE_ENTRY = "result.message.entry";
  public static final String MESSAGE_EXIT = "result.message.exit";

  /**
   * These three keys are private and are read only through getters here; nothing in this class
   * writes them.
   */
  private static final String RESULT_MSG_ACCESS_GARANTED_BEEP_NUM = "result.message.access.granted.beep.number";
  private static final String RESULT_MSG_TRANSIT_GARANTED_BEEP_NUM = "result.message.transit.garanted.beep.number";
  private static final String RESULT_MSG_TRANSIT_DENIED_BEEP_NUM = "result.message.transit.denied.beep.number";

  /**
   * Private like the beep-count keys, with a getter and no setter in this class.
   */
  private static final String SEMIAUTO_PRESENTATION_ENABLE = "enable.result.presentation.semiautomatic.dialog";

  // Default values for Settings
  // ---------------------------

  // XATLAS Function name
  public static final String DEF_XATLAS_FUNCTION_NAME = "authorization_servlet";

  // Time out connection 
  public static final int DEF_TIME_OUT_CONNECTION = 1;

  // Time out function
  public static final int DEF_TIME_OUT_FUNCTION   = 1;

  // Not Blocking transit
  public static final boolean DEF_NOT_BLOCKING_TRANSIT = true;

  // Type Access Garanted
  public static final int DEF_TYPE_ACCESS_GARANTED = 2;

  // Messages
  public static final String DEF_MESSAGE_GRANTED = "{24}2{24}R%c|{24}4{24}R%v|{24}5{24}R%d";
  /**
   * Message defaults are template text containing brace and percent sequences; this class stores
   * and returns them without interpreting them.
   */
  public static final String DEF_MESSAGE_DENIED  = "|{24}2{24}RACCESS DENIED||{24}R%a";

  /**
   * Both are passed as defaults to the message-enable getters.
   */
  public static final boolean DEF_MESSAGE_GRANTED_ENABLE = true;
  public static final boolean DEF_MESSAGE_DENIED_ENABLE  = true;

  public static final String DEF_MESSAGE_ENTRY = "ENTRY";
  public static final String DEF_MESSAGE_EXIT  = "EXIT";

  /**
   * Beep-count defaults are all 0.
   */
  private static final int DEF_RESULT_MSG_ACCESS_GARANTED_BEEP_NUM = 0;
  private static final int DEF_RESULT_MSG_TRANSIT_GARANTED_BEEP_NUM = 0;
  private static final int DEF_RESULT_MSG_TRANSIT_DENIED_BEEP_NUM = 0;

  /**
   * Passed as the default to getSemiautomaicPresentationEnabled.
   */
  private static final boolean DEF_SEMIAUTO_PRESENTATION_ENABLE = false;

  /**
   * Public constructor.
   * 
   */
  public AuthorizationServletSettings() {
    // Base settings are created under this group name before any values are loaded.
    super("AUTHOR_SERVLET");
  }

  /**
   * Public constructor.
   * 
   * @param contents
   */
  public AuthorizationServletSettings(final ConfigurationBean contents) {
    // this() runs first so the base exists with its group name before load receives the bean.
    this();
    load(contents);
  }

  /**
   * Returns the configuration settings name.
   */
  public final String getCfgSettingsName(){
    // Returns the class constant, not per-instance state; final so subclasses cannot change it.
    return CFG_SETTINGS_NAME;
  }

  /**
   * Polls the XATLAS Function name
   */
  public String getXatlasFunctionName() {
    return check(XATLAS_FUNCTION_NAME, DEF_XATLAS_FUNCTION_NAME);
  }

  /**
   * Attempts to change the XATLAS Function name
   */
  public void setXatlasFunctionName(final String name) {
    // Stores the name exactly as given, with no validation.
    getContents().setProperty(XATLAS_FUNCTION_NAME, name);
  }

  /**
   * Polls the time out for the function
   */
  public final int getTimeOutFunction() {
    // Uses the int overload of check, with 1 as its default.
    return check(TIME_OUT_FUNCTION, DEF_TIME_OUT_FUNCTION);
  }

  /**
   * Attempts to change the timeout function
   */
  public void setTimeOutFunction(final int timeOut) {
    // The value is stored as decimal text; for example, 30 is stored as "30".
    getContents().setProperty(TIME_OUT_FUNCTION, String.valueOf(timeOut));
  }


  /**
   * Polls the transit blocking mode
   */
  public final boolean getNotBlockingTransit() {
    // Uses the boolean overload of check, with true as its default.
    return check(NOT_BLOCKING_TRANSIT, DEF_NOT_BLOCKING_TRANSIT);
  }

  /**
   *  Attempts to change the Transit blocking mode
   */
  public void setNotBlockingTransit(final boolean transitBlockingMode) {
    // String.valueOf(boolean) writes "true" or "false".
    getContents().setProperty(NOT_BLOCKING_TRANSIT, String.valueOf(transitBlockingMode));
  }


  /**
   *  Polls type access garanted
   */
  public final int getTypeAccessGaranted() {
    return check(TYPE_ACCESS_GARANTED, DEF_TYPE_ACCESS_GARANTED);
  }

  /**
   *  Attempts to change type of access garanted
   */
  public void setTypeAccessGaranted(final int typeAccessGaranted) {
    // Stored as decimal text, like the timeout.
    getContents().setProperty(TYPE_ACCESS_GARANTED, String.valueOf(typeAccessGaranted));
  }


  // Messages

  public final String getMessageGaranted() {
    return check(MESSAGE_GRANTED, DEF_MESSAGE_GRANTED);
  }

  public final void setMessageGaranted(String messageGranted) {
    getContents().setProperty(MESSAGE_GRANTED, messageGranted);
  }

  public final String getMessageDenied() {
    return check(MESSAGE_DENIED, DEF_MESSAGE_DENIED);
  }

  public final void setMessageDenied(String messageDenied) {
    getContents().setProperty(MESSAGE_DENIED, messageDenied);
  }

  public final boolean getMessageGarantedEnable() {
    final String key = MESSAGE_GRANTED_ENABLE;
    // Same key-then-check pattern as the other getters, with the boolean default true.
    boolean messageGrantedEnable = check(key, DEF_MESSAGE_GRANTED_ENABLE);
    return messageGrantedEnable;
  }

  public final void setMessageGarantedEnable(final boolean enable) {
    final String key = MESSAGE_GRANTED_ENABLE;
    // Boolean.toString gives the same "true"/"false" text as the String.valueOf used in
    // setNotBlockingTransit.
    getContents().setProperty(key, Boolean.toString(enable));
  }

  public final boolean getMessageDeniedEnable() {
    final String key = MESSAGE_DENIED_ENABLE;
    boolean messageDeniedEnable = check(key, DEF_MESSAGE_DENIED_ENABLE);
    return messageDeniedEnable;
  }

  public final void setMessageDeniedEnable(final boolean enable) {
    final String key = MESSAGE_DENIED_ENABLE;
    getContents().setProperty(key, Boolean.toString(enable));
  }

  // Entry Message
  public String getEntryMessage() {
    final String key = MESSAGE_ENTRY;
    // The String overload of check, with "ENTRY" as its default.
    String entryMessage = check(key, DEF_MESSAGE_ENTRY);
    return entryMessage;
  }

  public final void setEntryMessage(final String entryMessage) {
    final String key = MESSAGE_ENTRY;
    getContents().setProperty(key, entryMessage);
  }

  // Exit Message
  public String getExitMessage() {
    final String key = MESSAGE_EXIT;
    // The String overload of check, with "EXIT" as its default.
    String exitMessage = check(key, DEF_MESSAGE_EXIT);
    return exitMessage;
  }

  public final void setExitMessage(final String exitMessage) {
    final String key = MESSAGE_EXIT;
    getContents().setProperty(key, exitMessage);
  }
  
  public int getResultMsgAccessGarantedBeepNum(){
    // Int lookup with default 0; the same applies to the two transit beep getters below.
    return this.check(RESULT_MSG_ACCESS_GARANTED_BEEP_NUM, DEF_RESULT_MSG_ACCESS_GARANTED_BEEP_NUM);
  }
  
  public int getResultMsgTransitGarantedBeepNum(){
    return this.check(RESULT_MSG_TRANSIT_GARANTED_BEEP_NUM, DEF_RESULT_MSG_TRANSIT_GARANTED_BEEP_NUM);
  }
  
  public int getResultMsgTransitDeniedBeepNum(){
    return this.check(RESULT_MSG_TRANSIT_DENIED_BEEP_NUM, DEF_RESULT_MSG_TRANSIT_DENIED_BEEP_NUM);
  }
  
  public boolean getSemiautomaicPresentationEnabled(){
    // Boolean lookup with default false.
    return this.check(SEMIAUTO_PRESENTATION_ENABLE, DEF_SEMIAUTO_PRESENTATION_ENABLE);
  }
}
