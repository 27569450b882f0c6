/*
 * Holds a fixed lookup table from a bean type code to the type codes a bean of that type may have
 * as a child or companion. The table is filled once by the static initializer and afterwards only
 * read, through getInsertables. Codes with no registered entry produce an empty array, so callers
 * never receive null.
 */
package axs.wsm.beans;

import axs.object.beans.BeanConstants;

import gnu.trove.TShortObjectHashMap;

public class Insertables implements BeanConstants {
  /**
   * Un oggetto con questo bean type potrebbe avere come figlio o compagno uno dei
   * tipi elencati qui di seguito.
   */
  private static final TShortObjectHashMap<short[]> insertables = new TShortObjectHashMap<short[]>();
  static {
    // Each key is registered once; a second put with the same key would replace the earlier array.
    // The order of codes inside an array is the order lookups return.
    put((short) 11, new short[]{100, 105});
    put((short) 100, new short[]{105});
    put((short) 13, new short[]{23, 218});
    put((short) 17, new short[]{106});
    put((short) 8, new short[]{3, 38, 255, 157, 76, 192, 268, 274});
    put((short) 38, new short[]{3});
    put((short) 3, new short[]{
        4, 1, 10, 57, 64, 92, 69, 131, 132, 170, 168, 183, 58, 59, 65, 67, 70, 82, 93, 98, 111, 121,
        123, 122, 99, 94, 71, 75, 77, 78, 148, 193, 209, 210, 76, 83, 87, 89, 90, 91, 110, 84, 86, 182, 145,
        103, 152, 153, 154, 195, 187, 207, 208, 160, 162, 163, 282, 167, 177, 188, 213, 214, 222, 227, 241, 242,
        243, 244, 245, 246, 247, 248, 249, 250, 253, 254, 256, 74, 279});
    // Every code allowed under 4 also appears in the list for 3, so the two lists must be edited
    // together to keep that relation.
    put((short) 4, new short[]{1, 10, 83, 87, 89, 90, 91, 110, 84, 86, 182, 145, 153, 162, 163, 177, 282});
    put((short) 1, new short[]{5, 72});
    put((short) 5, new short[]{
        32, 36, 191, 186, 124, 137, 138, 190, 155, 205, 206, 35, 151, 164, 165, 172, 173, 174, 175,
        176, 203, 179, 204, 201, 197, 198, 199, 202, 184, 185, 212, 220, 240, 252, 258, 262, 269, 270, 271, 277,
        285, 288, 289, 290});
    // Nearly the same as the list for 5, but this one adds 226 and 280, while 5 has 285, 288, 289
    // and 290. The arrays are separate, so changing one does not change the other.
    put((short) 72, new short[]{
        32, 36, 191, 186, 124, 137, 138, 190, 155, 205, 206, 35, 151, 164, 165, 172, 173, 174, 175,
        176, 203, 179, 204, 201, 197, 198, 199, 202, 184, 185, 212, 220, 226, 240, 252, 258, 262, 269, 270, 271,
        277, 280});
    put((short) 75, new short[]{6});
    put((short) 77, new short[]{6, 7});
    put((short) 78, new short[]{6, 7});
    put((short) 148, new short[]{6, 7});
    put((short) 193, new short[]{6, 194});
    put((short) 194, new short[]{6, 7});
    put((short) 209, new short[]{6, 7});
    put((short) 210, new short[]{6, 7});
    // Type 62 lists itself, and 263 does the same below, so these types can nest inside one
    // another to any depth.
    put((short) 62, new short[]{62});
    put((short) 19, new short[]{97});
    put((short) 171, new short[]{178});
    put((short) 178, new short[]{180});
    put((short) 186, new short[]{6, 7});
    put((short) 197, new short[]{6, 7});
    put((short) 198, new short[]{6, 7});
    put((short) 188, new short[]{6, 7, 196});
    // These entries form a chain: for example 241 allows 215, 215 allows 216, and 216 allows 6, 7,
    // 217 and 280.
    put((short) 214, new short[]{215});
    put((short) 215, new short[]{216});
    put((short) 216, new short[]{6, 7, 217, 280});
    put((short) 227, new short[]{6, 7, 234});
    put((short) 240, new short[]{6, 7});
    put((short) 241, new short[]{215});
    put((short) 242, new short[]{215});
    put((short) 243, new short[]{215});
    put((short) 244, new short[]{215});
    put((short) 245, new short[]{215});
    put((short) 246, new short[]{215, 280});
    put((short) 248, new short[]{215});
    put((short) 249, new short[]{215});
    put((short) 250, new short[]{215});
    put((short) 252, new short[]{6, 7});
    put((short) 253, new short[]{215});
    put((short) 254, new short[]{215});
    put((short) 256, new short[]{6, 7});
    // Registering an empty array gives the same lookup result as not registering the code at all.
    put((short) 258, new short[]{});
    put((short) 263, new short[]{263, 264, 265});
    put((short) 2, new short[]{218});
    put((short) 74, new short[]{76});
    put((short) 220, new short[]{280});
    put((short) 164, new short[]{280});
    put((short) 155, new short[]{280});
    put((short) 154, new short[]{280});
    put((short) 167, new short[]{280});
    put((short) 131, new short[]{280});
    put((short) 195, new short[]{280});
    put((short) 187, new short[]{280});
    put((short) 152, new short[]{280});
  }

  /**
   * Stores the array under the code, replacing any array registered earlier for it.
   */
  private static void put(final short id, final short[] classTypes) {
    insertables.put(id, classTypes);
  }

  /**
   * For example, code 11 yields {100, 105}, while a code with no entry, such as 12, yields a new
   * empty array.
   */
  public static short[] getInsertables(final short id) {
    final short[] classTypes = insertables.get(id);
    return classTypes == null ? new short[0] : classTypes;
  }
}
