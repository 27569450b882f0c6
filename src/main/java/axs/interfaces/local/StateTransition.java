/*
 * Immutable result of a state change request: whether it succeeded, plus the id and name of the
 * current state. The no-argument form means failure with no state known. toString prints all three
 * fields.
 */
package axs.interfaces.local;

public class StateTransition {
    
           final boolean result;
    final Integer currentStateId;
    final String  currentStateName;
    
    public StateTransition() {
        this(false,null,null);
    }
    
    public StateTransition(boolean result,Integer currentStateId,String currentStateName) {
        this.result           = result;
        this.currentStateId   = currentStateId;
        this.currentStateName = currentStateName;
    }

    public boolean isResult() {
        return result;
    }

    public Integer getCurrentStateId() {
        return currentStateId;
    }

    public String getCurrentStateName() {
        return currentStateName;
    }
    
    public String toString() {
        return "[result=" + isResult() + ",stateId=" + getCurrentStateId() + ",stateName=" + getCurrentStateName() + "]"; 
    }
}
