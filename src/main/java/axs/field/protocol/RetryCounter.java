/*
 * Chooses how many retries a serial exchange gets, scaling linearly with message length between
 * the shortest and longest lengths seen. Retry bounds and starting lengths come from properties.
 * setLength widens the observed range and writes it back to the shared properties, so later
 * counters start from it. getMaxRetries returns the current value.
 */
package axs.field.protocol;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

public class RetryCounter {
  
  private int MULTIPLIER = 1;
  private int MIN_RETRIES = 3;
  private int MAX_RETRIES = 3;

  /**
   * Sentinel starting values make the first positive length become both min and max.
   */
  private int min = Integer.MAX_VALUE;
  private int max = Integer.MIN_VALUE;
  private int delta = 0;
  private int last = 0;
  
  private final boolean valid;
  private final ChannelAdapter channel; // only for printing
  
  private final Properties properties;
  
  public RetryCounter(ChannelAdapter channel, Properties properties) {
    this.channel = channel;
    this.properties = properties;
    this.min = properties.get("Serial.retries.length.min", min);
    this.max = properties.get("Serial.retries.length.max", max);
    MULTIPLIER = properties.get("Serial.retries.multiplier", MULTIPLIER);
    MIN_RETRIES = properties.get("Serial.retries.value.min", MIN_RETRIES);
    MAX_RETRIES = properties.get("Serial.retries.value.max", MAX_RETRIES);
    // Clamping ensures at least 2 retries and MAX_RETRIES >= MIN_RETRIES.
    if (MULTIPLIER < 1) {
      MULTIPLIER = 1;
    }
    if (MIN_RETRIES < 2) {
      MIN_RETRIES = 2;
    }
    if (MAX_RETRIES < 2) {
      MAX_RETRIES = 2;
    }
    if (MAX_RETRIES < MIN_RETRIES) {
      MAX_RETRIES = MIN_RETRIES;
    }
    this.delta = MAX_RETRIES - MIN_RETRIES;
    // With equal bounds the counter is fixed: setLength does nothing and getMaxRetries returns
    // MAX_RETRIES.
    valid = (delta > 0);
    last = MAX_RETRIES;
    
    if (Logger.isEnabled()) {
      Logger.serialReport(this.channel + " " + "1ST.RETRY " + this);
    }
    
  }
  
  public final int getMaxRetries() {
    return (valid ? last : MAX_RETRIES);
  }
  
  public final void setLength(int length) {
    if (!valid || length <= 0) {
      return;
    }
    if (min > length) {
      min = length;
      putMin(min);
    }
    if (max < length) {
      max = length;
      putMax(max);
    }
    int oldRetries = last;
    // For equal min and max this avoids dividing by zero. Example: retries 3/7, lengths 10/110,
    // length 60 gives 3 + 4*50/100 = 5 (integer division); a MULTIPLIER of 2 gives 10, which is
    // clamped to 7.
    last = (max == min ? MAX_RETRIES : MIN_RETRIES + delta * (length - min) / (max - min));
    last *= MULTIPLIER;          // correction (does not affect min and max)
    if (last > MAX_RETRIES) {
      last = MAX_RETRIES;
    }
    if (last < MIN_RETRIES) {
      last = MIN_RETRIES;
    }
    if (last != oldRetries && Logger.isEnabled()) {
      Logger.serialReport(channel + " " + "NEW.RETRY " + this);
    }
  }
  
  @Override
  public String toString() {
    return "[" + "retries=" + MIN_RETRIES + "/" + MAX_RETRIES 
         + "," + "length=" + TextUtils.asNum(min) + "/" + TextUtils.asNum(max) 
         + "," + "last=" + last 
         + "," + "value=" + getMaxRetries() 
         + "," + "valid=" + valid 
         + "]";
  }

  // ==================================================================================

  private void putMin(int min) {
    boolean updated = false;
    // Compare-and-put under the shared properties lock, so the stored minimum only ever decreases.
    synchronized (properties) {
      String key = "Serial.retries.length.min";
      int current = properties.get(key, Integer.MAX_VALUE);
      if (current > min) {
        updated = true;
        properties.put(key, min);
      }
    }
    if (updated && Logger.isEnabled()) {
      Logger.serialReport(channel + " " + "LENGTH.MIN=" + min);
    }
  }
  
  private void putMax(int max) {
    boolean updated = false;
    // Same as above, so the stored maximum only ever increases.
    synchronized (properties) {
      String key = "Serial.retries.length.max";
      int current = properties.get(key, Integer.MIN_VALUE);
      if (current < max) {
        updated = true;
        properties.put(key, max);
      }
    }
    if (updated && Logger.isEnabled()) {
      Logger.serialReport(channel + " " + "LENGTH.MAX=" + max);
    }
  }
  
}
