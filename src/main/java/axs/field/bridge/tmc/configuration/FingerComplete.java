package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.object.beans.TraxValue;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

/**
 * Waits for the biometric sensor to complete a finger operation.
 */
public class FingerComplete extends DummyConfigurator
{
  private final ITemplateSelectionLogic logic;
  private final FingerResultSaver saver;
  private final PropertyRetriever retriever;
  private final String CHECK_TAG = "80";
  private final String CHECK_OK = "0";
  private final String CHECK_BUSY = "1";
  private final String CHECK_EMPTY = "2";
  private final int BUSY_TIMEOUT = 1000;
  private final int INIT_TIMEOUT = 1000;
  private long busyTime = 0;
  private long initTime = 0;
  private TimeDelta elapsed;


  public FingerComplete(Trax trax, FingerResultSaver saver, ITemplateSelectionLogic logic)
  {
    super(trax);
    this.logic = logic;
    this.saver = saver;
    this.retriever = new PropertyRetriever(trax, new String[] { CHECK_TAG });
  }


  /**
   * Retrieves the finger result from the sensor. If busy, retries.
   */
  public boolean sendNextConfigurationMessage()
  {
    boolean result = sendNextConfigurationMessageInternal();

    if (result && (initTime > 0))
    {
      if (elapsed == null)
      {
        long current = System.currentTimeMillis();
        elapsed = new TimeDelta(current - initTime);

        trax.debug("*** FINGER OPERATION COMPLETED IN " + elapsed);
      }
    }

    return result;
  }


  private boolean sendNextConfigurationMessageInternal()
  {
    // With a null logic or a finger reset, the sensor is polled for its result; otherwise the step
    // completes at once without polling.
    if ((logic == null) || (logic.isFingerReset())) // non devo aggiungere template al lettore
    {
      // devo inizializzare initTime
      if (initTime == 0) initTime = System.currentTimeMillis();

      // se la prima lettura non è ancora trascorsa non inizio a leggere template
      if (!TimeUtils.isElapsed(initTime, INIT_TIMEOUT)) return false;

      // controllo il valore di ritorno del lettore
      if (retriever.sendNextConfigurationMessage())
      {
        // On any failure to read the tag, getResult returns the exception message, which matches
        // no check value and so falls to the invalid branch.
        String value = getResult(retriever.getTraxValues());

        // controllo i valori del messagio di risposta
        if (CHECK_OK.equals(value))
        {
          trax.debug("FINGER RESULT OK!");

          return true;
        }
        else if (CHECK_EMPTY.equals(value))
        {
          trax.debug("FINGER RESULT EMPTY!");

          return true;
        }
        // This is a separate if, not an else-if: the OK and EMPTY branches have already returned,
        // so the chain still behaves as one.
        if (CHECK_BUSY.equals(value))
        {
          // busyTime marks the first BUSY reply; once BUSY has lasted BUSY_TIMEOUT ms the
          // configurator and retriever are reset and busyTime starts again.
          if (busyTime == 0) busyTime = System.currentTimeMillis();

          if (TimeUtils.isElapsed(busyTime, BUSY_TIMEOUT))
          {
            // reset confgiuration
            resetConfiguration();
          }

          // in caso di busy resetto il configurator
          return false;
        }
        else
        {
          trax.error("FINGER INVALID VALUE: [" + value + "]");

          // An unknown reply is saved as result code 0x0104 and the step completes with the
          // saver's outcome.
          return saver.saveResult((short) 0x0104);
        }
      }
    }
    else
    {
      trax.debug("Logic(" + logic + ") IS ADD TEMPLATE TO SENSOR.");

      return true;
    }

    return false;
  }


  /**
   * Clears the configurator.
   */
  public void resetConfiguration()
  {
    super.resetConfiguration();

    retriever.resetConfiguration();

    // initTime is kept, so the INIT_TIMEOUT wait is not repeated after a busy reset.
    busyTime = 0;
  }


  private String getResult(TraxValue[] tab)
  {
    try
    {
      TraxValue entry = TraxValue.getByTag(tab, CHECK_TAG);

      return entry.getString(false);
    }
    catch (Throwable ex)
    {
      trax.error(ex);

      return ex.getMessage();
    }
  }
}
