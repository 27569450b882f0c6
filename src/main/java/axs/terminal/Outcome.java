/*
 * Carries the outcome of one badge swipe: the swipe, its Result, the card-control publisher and
 * the transaction are fixed at construction, while the PIN, selector choice and green pass are
 * filled in later. isGreenPassCheck asks cardControl whether the transaction needs a green pass
 * and keeps the answer in ask. setGreenPass then uses that answer to set the pass's validation
 * type, so the check must run before the pass is set for the type to apply. publishTo hands the
 * swipe and PIN on to a SwipePublisher.
 */
package axs.terminal;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.types.AskGreenPassResult;
import axs.fieldcontroller.terminal.SwipePublisher;
import axs.object.beans.SelectorOutcome;
import axs.util.ControlInfosPublisher;
import axs.util.Result;
import axs.util.dcc.GreenPass;
import axs.util.message.Swipe;

public class Outcome {
   private final Result result;
   private final Swipe swipe;
   private final ControlInfosPublisher cardControl;
   private final Transaction transaction;
   private Swipe pin = null;
   /**
    * Starts as the no-selection outcome rather than null, so getSelection never returns null
    * unless null is set explicitly.
    */
   private SelectorOutcome selection = SelectorOutcome.noSelection();
   private GreenPass greenPass = null;
   private AskGreenPassResult ask = null;

   /**
    * Throws if any of the four arguments is null, so the final fields are never null afterwards.
    */
   public Outcome(final Swipe swipe, final Result result, final ControlInfosPublisher cardControl,
                  final Transaction transaction)
            throws Exception {
      if (swipe != null && result != null && cardControl != null && transaction != null) {
         this.result = result;
         this.swipe = swipe;
         this.cardControl = cardControl;
         this.transaction = transaction;
      } else
         throw new Exception("Outcome members should not be null");
   }

   public Swipe getSwipe() {
      return this.swipe;
   }

   public Result getResult() {
      return result;
   }

   public ControlInfosPublisher getCardControl() {
      return this.cardControl;
   }
   public Transaction getTransaction() {
      return this.transaction;
   }

   public SelectorOutcome getSelection() {
      return this.selection;
   }

   public void setSelection(SelectorOutcome selection) {
      this.selection = selection;
   }

   public Swipe getPin() {
      return this.pin;
   }

   public void setPin(Swipe pin) {
      this.pin = pin;
   }

   public GreenPass getGreenPass() {
      return greenPass;
   }

   /**
    * The validation type is copied from ask only when a check already stored one; a pass set
    * before isGreenPassCheck keeps its own validation setting.
    */
   public void setGreenPass(GreenPass greenPass) {
      this.greenPass = greenPass;
      if (this.greenPass != null && ask != null) {
         this.greenPass.setValidate(GreenPass.toValidate(ask.getVerificationType()));
      }
   }

   public AskGreenPassResult getAsk() {
      return ask;
   }

   private void setAsk(AskGreenPassResult ask) {
      this.ask  = ask;
   }

   public boolean isGreenPassCheck() {
      return isGreenPassCheck(getTransaction());
   }

   /**
    * Stores the cardControl answer in ask, replacing any earlier one, and returns true for a
    * non-null answer. For a null transaction it returns false and leaves ask unchanged.
    */
   public boolean isGreenPassCheck(Transaction transaction) {
      if (getCardControl() != null && transaction != null) {
         setAsk(getCardControl().isGreenPassCheck(transaction));
         return getAsk() != null;
      } else
         return false;
   }

   /**
    * The pin passed on may still be null; a null publisher is ignored.
    */
   public void publishTo(SwipePublisher publisher) {
      if (publisher != null) {
         publisher.setSwipe(this.swipe);
         publisher.setPin(this.pin);
      }

   }

   @Override
   public String toString() {
      // The greenPass part appears only when a pass is set.
      return "Outcome[" +
               "swipe=" + swipe +
               ", pin=" + pin +
               ", result=" + result +
               ", transaction=" + MultipleTransactions.toString(transaction) +
               ", selection=" + selection +
               ((greenPass != null)?", greenPass=" + greenPass:"") +
               "]";
   }
}
