/*
 * Extends KeyboardShell so that, while idle, digit keys are turned into function-key letters, and
 * function keys of type 96 with no key code are given one derived from their index. The two sides
 * line up: index i gets 'a' + i, digits '1'..'9' map to 'a'..'i' and '0' maps to 'j'. So digit d
 * reaches the function at index (d + 9) % 10; for example '3' gives 'c', which is index 2.
 */
package axs.field.objects.physical;

import axs.interfaces.db.KeyboardKeys;
import axs.object.beans.FunctionKey;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * A keyboard shell whose digit keys are converted to function keys while idle.
 */
public class VirtualKeyboardShell extends KeyboardShell {
  public VirtualKeyboardShell(KeyboardCapable keyboardCapable) {
    super(keyboardCapable);
  }

  @Override
  public final FunctionKey getFunctions(int index) {
    return check(super.getFunctions(index), index);
  }

  @Override
  public final FunctionKey[] getFunctions() {
    FunctionKey [] functions = super.getFunctions();

    if (functions != null) {
      for (int i = 0; i < functions.length; i++) {
        // The return value is ignored because check updates the key in place.
        check(functions[i], i);
      }
    }

    return functions;
  }

  // Function keys of type 96 without a key code get 'a' + index.
  private final FunctionKey check(FunctionKey key, int index) {
    if (key != null) {
      if (key.getFunctionType() == 96 && key.getKeyCode() == 0) {
        key.setKeyCode(MathUtils.getByte('a' + index));
      }
    }

    return key;
  }

  protected final byte [] handleFunctionKeys(byte key) {
    if (!hasFunctionKeys()) {
      debug("handleFunctionKeys - No function key is configured.");
      return null;
    }

    if (!isIdle()) {
      debug("handleFunctionKeys - Function keys conversion only in IDLE mode.");
      return null;
    }

    // getTerminalLocal() must return a terminal here, as its result is used without a null test.
    if (getTerminalLocal().isArbitraryReason()) {
      debug("handleFunctionKeys - Function keys conversion disabled on arbitrary reason.");
      return null;
    }

    debug("handleFunctionKeys - start(" + key + ",0x" + TextUtils.hex(key) + ",[" + KeyboardKeys.NAMES.get(key) + "])");

    debug("handleFunctionKeys - change the key in function keys");

    // Any non-digit key returns null, as the early exits above do.
    switch (key) {
      // Generic function keys
      case '0': return new byte [] { 'j' };
      case '1': return new byte [] { 'a' };
      case '2': return new byte [] { 'b' };
      case '3': return new byte [] { 'c' };
      case '4': return new byte [] { 'd' };
      case '5': return new byte [] { 'e' };
      case '6': return new byte [] { 'f' };
      case '7': return new byte [] { 'g' };
      case '8': return new byte [] { 'h' };
      case '9': return new byte [] { 'i' };

      default:
        debug("handleFunctionKeys - no function keys");
        return null;
    }
  }

  protected final byte [] handleFunctionMenu(byte key) {
    if (!isIdle()) {
      return null;
    }

    return null;
  }
}
