/*
 * Reads the display geometry for formatted transaction text from device properties, defaulting to
 * two lines of 16 characters and a fill size of 16.
 */
package axs.field.bridge.siku;

import axs.field.bridge.PropertyBasedTransactionFormatterSettings;

/**
 * Property based formatter settings for Siku devices.
 */
public class SikuTransactionFormatterSettings
   extends PropertyBasedTransactionFormatterSettings
{
   public SikuTransactionFormatterSettings(Siku siku) { super(siku); }
   public int getDisplayLineCount() { return props().get("Display.line.count", 2); }
   public int getDisplayLineSize() { return props().get("Display.line.size", 16); }
   public int getDisplayFillSize() { return props().get("Display.fill.size", 16); }
}
