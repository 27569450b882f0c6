/*
 * Static helpers that classify bean type ids. Ids in a fixed list are marked cacheable through a
 * read-only bit set built once at class load. Every type that BeanUtils reports is searchable
 * except six excluded ids. The class also range-checks a type id and looks up an Identifiable in a
 * collection by id.
 */
package axs.client.robot;

import axs.interfaces.Identifiable;
import axs.object.beans.BeanConstants;
import axs.util.BigBitField;
import axs.util.BitField;
import axs.util.UnmodifiableBitField;
import axs.wsm.beans.BeanUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

class GuiBeanUtils implements BeanConstants
{	
   // bean type ids that may be cached
   private static final short[]
      cacheables = new short[]
         { 25, 76, 202, 59, 23, 218, 269, 39, 241, 167, 256, 271, 288, 65, 24, 178,
           180, 57, 211, 14, 31, 70, 11, 128, 54, 36, 163, 162, 265, 264, 268, 64, 55, 12, 262, 277, 212, 259, 260,
           276, 252, 4, 174, 175, 77, 86, 182, 145, 84, 153, 164, 78, 10, 148, 83, 87, 89, 90, 91, 110, 285, 213, 138,
           191, 203, 179, 204, 201, 220, 188, 75, 226, 190, 155, 137, 184, 173, 172, 185, 221, 63, 3, 69, 41, 1, 132,
           199, 197, 198, 263, 255, 193, 194, 254, 253, 121, 6, 278, 170, 176, 168, 62, 35, 103, 88, 209, 17, 81, 251,
           105, 165, 122, 166, 183, 18, 42, 7, 124, 219, 240, 186, 15, 210, 32, 9, 85, 196, 26, 160, 258, 157, 38, 222,
           13, 270, 97, 19, 126, 245, 187, 93, 98, 111, 244, 152, 53, 231, 238, 235, 233, 234, 228, 229, 230, 237, 232,
           236, 239, 67, 227, 61, 5, 43, 44, 58, 71, 21, 257, 82, 123, 92, 99, 94, 223, 22, 274, 171, 74, 177, 16, 136,
           151, 192, 8, 242, 154, 131, 247, 248, 243, 195, 246, 215, 217, 216, 214, 72, 279, 280, 2, 249, 207, 250,
           208, 205, 206, 283 }
   ;
   
   private static final BitField CACHEABLES;
   static
   {
      // Sized by MAX_TYPE, which comes through BeanConstants. Each id in cacheables becomes one
      // set bit.
      BitField temp = new BigBitField(MAX_TYPE);
      for (int i = 0; i < cacheables.length; i++)
         temp.set(cacheables[i], true);
      
      // Wrapping the filled set keeps the shared static CACHEABLES from being changed by callers.
      CACHEABLES = new UnmodifiableBitField(temp);
   }
   
   public static short[] getCacheables()
   {
      // Returns the array itself, so a caller writing into it alters what later callers see here,
      // but not isCacheable, whose bits were set at class load.
      return cacheables;
   }
   
   public static boolean isCacheable(short type)
   {
      return CACHEABLES.get(type);
   }
   
   /**
    * Built once at class load by asking BeanUtils for all types.
    */
   private static final short[] searchables = initSearchables();
   
   public static short[] getSearchables()
   {
      return searchables;
   }
   
   private static boolean isSearchable(short type)
   {
      // bean type ids excluded from searching
      return ((type != 20) 
           && (type != 50) 
           && (type != 49)
           && (type != 68)
           && (type != 52)
           && (type != 134));
   }
   
   /**
    * Filters into a boxed list first, then copies into an array of exactly the kept count, keeping
    * the order of allTypes; for allTypes {20, 21} the result is {21}.
    */
   private static short[] initSearchables()
   {
      short[] allTypes = BeanUtils.getAllTypes();
      List list = new ArrayList();
      for (int i = 0; i < allTypes.length; i++)
         if (isSearchable(allTypes[i]))
            list.add(new Short(allTypes[i]));
      
      int i = 0;
      short[] result = new short[list.size()];
      for (Iterator itr = list.iterator(); itr.hasNext(); )
         result[i++] = ((Short)itr.next()).shortValue();
      
      return result;
   }
   
   public static boolean isValidType(short type)
   {
      // Both 0 and MAX_TYPE itself are rejected, as are negative ids.
      return (type > 0 && type < MAX_TYPE);
   }   
   
   /**
    * Linear scan that returns the first element whose id matches. A null collection or no match
    * gives null, and an element that is not Identifiable throws ClassCastException.
    */
   public static Identifiable find(Collection collect, int id)
   {
      if (collect == null)
         return null;
   
      for (Iterator itr = collect.iterator(); itr.hasNext(); )
      {
         Identifiable iden = (Identifiable)itr.next();
         if (iden.getId() == id)
            return iden;
      }
      return null;
   }
}
