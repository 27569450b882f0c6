/*
 * Holds the state of one terminal session: ids, control flags, the card and PIN swipes, a behavior
 * object, a data container, a transaction mask, the user id and a lazily loaded PIN code. The
 * constructor calls startSession(), so a new instance and a restarted session begin with the same
 * defaults. Reads of the transaction mask fail with OldSessionException until a mask has been set
 * in the current session. Changing the user id clears the cached PIN code, so the next
 * getPinCode() loads it again from DbUtils for the new user. Only the pendingEffraction flag is
 * read and written under a lock; no other field is synchronized.
 */
package axs.fieldcontroller.terminal;

import axs.db.store.DbUtils;
import axs.db.types.ITerminalBehavior;
import axs.interfaces.session.IMatchedTransactionPolicy;
import axs.interfaces.session.SecondSwipePurpose;
import axs.interfaces.session.TerminalSessionData;
import axs.interfaces.session.support.OldSessionException;
import axs.statemachine.ContainerUtils;
import axs.util.BitField8;
import axs.util.message.Swipe;
import axs.utilities.basic.Activity;

public class TerminalSessionDataImpl implements TerminalSessionData, SwipePublisher {

  private int                   reasonId;
  private int                   actionId = 0;
  private boolean               shouldTransit = false;
  private Object                container = null;
  private SecondSwipePurpose    secondSwipePurpose = SecondSwipePurpose.NONE;
  private boolean               storeTransaction = true;
  private boolean               stayOutOfIdle = false;
  private ITerminalBehavior     behavior = null;
  private boolean               secondSwipeCame = false;
  private Swipe                 swipe = null;
  private Swipe                 pin = null;
  private boolean               cardConfirm = false;
  private Activity              activity = null;
  private boolean               onlyCardConfirm = false;
  private byte                  transactionMask = 0;
  /**
   * Becomes true in setTransactionMask() and false only in startSession(); while it is false,
   * getTransactionMask() throws.
   */
  private boolean               transactionIsReady = false;
  private int                   userId = 0;
  boolean                       accessBusy = false;
  /**
   * Three states: null means not set, which is what startSession() restores.
   */
  private Boolean               entryForce = null;
  private boolean               pendingEffraction = false;
  /**
   * Dedicated monitor that guards only pendingEffraction.
   */
  private final Object          pendingEffractionLock = new Object();
  private boolean               forceSessionData = false;
  private IMatchedTransactionPolicy  matchedTransationsPolicy;
  /**
   * Cache filled on demand by getPinCode() and emptied when the user id changes; toString() prints
   * only whether it is set.
   */
  private String                pinCode = null;

  /**
   * Expects to be set in {@link #startSession()}
   */
  public TerminalSessionDataImpl() {
    // The field initializers are overwritten here, so startSession() decides every default; for
    // example, shouldTransit starts out true, not false.
    startSession();
  }

  @Override
  public void startSession() {
    setAccessBusy(false);
    setActionId(0);
    setActivity(null);
    setBehavior(null);
    setCardConfirm(false);
    setContainer(null);
    setEntryForce(null);
    setForceSessionData(false);
    setOnlyCardConfirm(false);
    setPendingEffraction(false);
    setPin(null);
    setReasonId(0);
    setSecondSwipeCame(false);
    setSecondSwipePurpose(SecondSwipePurpose.NONE);
    setShouldTransit(true);
    setStayOutOfIdle(false);
    setStoreTransaction(true);
    setSwipe(null);
    setTransactionMask((byte)0);
    // Must come after setTransactionMask((byte)0), because that setter marks the mask as ready;
    // assigning the field directly returns the session to "no mask yet".
    transactionIsReady = false;
    // setUserId() clears the PIN cache only when the id changes, so a session whose userId was
    // already 0 keeps a PIN code already loaded for 0.
    setUserId(0);
    // Replaces the field's initial null, so the policy is set as soon as the object is
    // constructed.
    setMatchedTransationsPolicy(MatchedTransactionPolicyCase.none(null));
  }

  @Override
  public void endSession() {
  }

  @Override
  public void setReasonId(int reasonId) {
    this.reasonId = reasonId;
  }

  @Override
  public int getReasonId() {
    return reasonId;
  }

  @Override
  public void setActionId(int actionId) {
    this.actionId = actionId;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  /**
   * Установить признак перехода к действию по умолчанию.
   * Обычно это переход в зону регистрации. Имеется в виду смена стейта,
   * если это невозможно (не хватает данных), выполняется просто вызов
   * действия с соответствующим номером.
   *
   * @param shouldTransit признак перехода
   */
  @Override
  public void setShouldTransit(boolean shouldTransit) {
    this.shouldTransit = shouldTransit;
  }

  @Override
  public boolean isShouldTransit() {
    return shouldTransit;
  }

  @Override
  public void setContainer(Object changedContainer) {
    // The stored value is whatever ContainerUtils.setContainer() computes from both the old and
    // the changed container; changedContainer is not assigned directly.
    container = ContainerUtils.setContainer(container, changedContainer);
  }

  /**
   * Контейнер состояния для передачи любого объекта-контейнера данных.
   *
   * @return контейнер состояния
   */
  @Override
  public Object getContainer() {
    return container;
  }

  @Override
  public void setSecondSwipePurpose(SecondSwipePurpose purpose) {
    // Null is mapped to NONE, so the getter never returns null.
    secondSwipePurpose = purpose != null ? purpose : SecondSwipePurpose.NONE;
  }

  @Override
  public SecondSwipePurpose getSecondSwipePurpose() {
    return secondSwipePurpose;
  }

  @Override
  public void setStoreTransaction(boolean storeTransaction) {
    this.storeTransaction = storeTransaction;
  }

  @Override
  public boolean isStoreTransaction() {
    return storeTransaction;
  }

  /**
   * @param stayOutOfIdle признак вмешательства в вызов действия по умолчанию
   *                      для предъявленной карты.
   */
  @Override
  public void setStayOutOfIdle(boolean stayOutOfIdle) {
    this.stayOutOfIdle = stayOutOfIdle;
  }


  @Override
  public boolean isStayOutOfIdle() {
    return stayOutOfIdle;
  }

  /**
   * Установить поведенческий объект для реализации различной логики
   * обработки событий, по умолчанию - для обработки предъявлений,
   * однократных и многократных одинаковых и многократных РАЗНЫХ
   * предъявлений различных карт.
   *
   * @param behavior поведенческий объект
   */
  @Override
  public void setBehavior(ITerminalBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public ITerminalBehavior getBehavior() {
    return behavior;
  }

  @Override
  public void setSecondSwipeCame(boolean secondSwipeCame) {
    this.secondSwipeCame = secondSwipeCame;
  }

  @Override
  public boolean isSecondSwipeCame() {
    return secondSwipeCame;
  }

  @Override
  public void setSwipe(Swipe swipe) {
    this.swipe = swipe;
  }

  @Override
  public Swipe getSwipe() {
    return swipe;
  }

  @Override
  public void setPin(Swipe pin) {
    this.pin = pin;
  }

  @Override
  public Swipe getPin() {
    return pin;
  }

  @Override
  public void setCardConfirm(boolean cardConfirm) {
    this.cardConfirm = cardConfirm;
  }

  @Override
  public boolean isCardConfirm() {
    return cardConfirm;
  }

  @Override
  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  @Override
  public Activity getActivity() {
    return activity;
  }

  @Override
  public void setOnlyCardConfirm(boolean onlyCardConfirm) {
    this.onlyCardConfirm = onlyCardConfirm;
  }

  @Override
  public boolean isOnlyCardConfirm() {
    return onlyCardConfirm;
  }

  @Override
  public void setTransactionMask(byte transactionMask) {
    this.transactionMask = transactionMask;
    // Any value marks the mask as ready, including 0.
    transactionIsReady = true;
  }

  @Override
  public byte getTransactionMask() throws OldSessionException {
    // For example, right after startSession() this throws even though transactionMask holds 0;
    // after setTransactionMask((byte)0) it returns 0.
    if (!transactionIsReady)
      throw new OldSessionException();
    return transactionMask;
  }


  @Override
  public void setUserId(int userId) {
    // Setting the same id again keeps the cached PIN code; switching from 5 to 7 clears it, and
    // the next getPinCode() queries the database for user 7.
    if (this.userId != userId) {
      this.userId = userId;
      setPinCode(null);
    }
  }

  @Override
  public int getUserId() {
    return userId;
  }

  @Override
  public void setAccessBusy(boolean accessBusy) {
    this.accessBusy = accessBusy;
  }

  @Override
  public boolean isAccessBusy() {
    return accessBusy;
  }

  @Override
  public Boolean getEntryForce() {
    return entryForce;
  }

  @Override
  public void setEntryForce(Boolean entryForce) {
    this.entryForce = entryForce;
  }

  @Override
  public boolean isPendingEffraction() {
    // Both the getter and setter synchronize on pendingEffractionLock, so a write from one thread
    // is visible to a later read from another.
    synchronized (pendingEffractionLock) {
      return pendingEffraction;
    }
  }

  @Override
  public void setPendingEffraction(boolean pendingEffraction) {
    synchronized (pendingEffractionLock) {
      this.pendingEffraction = pendingEffraction;
    }
  }

  @Override
  public boolean isForceSessionData() {
    return forceSessionData;
  }

  @Override
  public void setForceSessionData(boolean forceSessionData) {
    this.forceSessionData = forceSessionData;
  }

  @Override
  public String toString() {
    return new axs.utilities.strings.StringBuilder()
    .append(getClass().getName()).append(":\n")
    .append("   ").append("accessBusy=").append(accessBusy).append('\n')
    .append("   ").append("activity=").append(activity).append('\n')
    .append("   ").append("behavior=").append(behavior).append('\n')
    .append("   ").append("cardConfirm=").append(cardConfirm).append('\n')
    .append("   ").append("entryForce=").append(entryForce).append('\n')
    .append("   ").append("onlyCardconfirm=").append(onlyCardConfirm).append('\n')
    .append("   ").append("reasonId=").append(reasonId).append('\n')
    .append("   ").append("secondSwipeCame=").append(secondSwipeCame).append('\n')
    .append("   ").append("secondSwipePurpose=").append(secondSwipePurpose).append('\n')
    .append("   ").append("shouldTransit=").append(shouldTransit).append('\n')
    .append("   ").append("storeTransaction=").append(storeTransaction).append('\n')
    .append("   ").append("swipe=").append(swipe).append('\n')
    .append("   ").append("transactionIsReady=").append(transactionIsReady).append('\n')
    .append("   ").append("transactionMask=").append(new BitField8(transactionMask)).append('\n')
    .append("   ").append("userId=").append(userId).append('\n')
    .append("   ").append("pinCode=").append(pinCode != null ? "***" : "null").append('\n')
    .append("   ").append("pendingEffraction=").append(pendingEffraction).append('\n')
    .append("   ").append("forceSessionData=").append(forceSessionData).append('\n')
    .append("   ").append("matchedTransationsPolicy=").append(matchedTransationsPolicy).append('\n')
    .toString();
  }


  @Override
  public IMatchedTransactionPolicy getMatchedTransationsPolicy() {
    return matchedTransationsPolicy;
  }

  @Override
  public void setMatchedTransationsPolicy(IMatchedTransactionPolicy matchedTransationsPolicy) {
    this.matchedTransationsPolicy = matchedTransationsPolicy;
  }

  @Override
  public String getPinCode() {
    // Loaded on first use for the current userId; if the lookup returns null, nothing is cached
    // and the next call queries again.
    if (pinCode == null)
      pinCode = DbUtils.getPinCode(null, userId, null);
    return pinCode;
  }

  /**
   * Private, so the PIN cache changes only through setUserId() and the lazy load in getPinCode().
   */
  private void setPinCode(String pinCode) {
    this.pinCode = pinCode;
  }

}
