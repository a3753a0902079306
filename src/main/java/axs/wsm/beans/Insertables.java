/*
 * Keeps a static table that maps a bean type code to the type codes listed as insertable under it.
 * The static initializer fills the table once, getInsertables reads it, and add extends one entry
 * at run time. The table is shared by all callers, so a change made through add is seen by every
 * later lookup.
 */
package axs.wsm.beans;

import axs.object.beans.BeanConstants;
import axs.util.ArrayUtils;

import gnu.trove.TShortObjectHashMap;

/**
 * Utility class with all bean-insertables
 */
public class Insertables implements BeanConstants
{
    /**
     * The arrays stored here are handed out directly by getInsertables and are not copied.
     */
    private static final TShortObjectHashMap<short[]> insertables = new TShortObjectHashMap<short[]>();

    private static void put(short bean, short[] insertables)
    {
        // Replaces any array already stored for that key.
        Insertables.insertables.put(bean, insertables);
    }
    
    public static short[] getInsertables(short bean)
    {
        short[] inserts = Insertables.insertables.get(bean);
        // An unknown code yields a new empty array, never null. A known code yields the stored
        // array itself, so writing into the result changes the table.
        return inserts == null ? new short[0] : inserts;
    }
    
    public static void add(short bean, short insertable)
    {
        // Builds a new array by merging the current list with the single code and stores it in
        // place of the old one. A code with no entry starts from the empty array, so add(7, 6) on
        // an unmapped 7 leaves one entry, {6}.
        put(bean, (short[])ArrayUtils.merge(getInsertables(bean), new short[] { insertable }));
    }

    static
    {
        // Runs once, when the class is initialized, before any call can read the table. Keys with
        // identical lists still each get their own array instance.
        put((short) 11, new short[] { 100, 105 });
        put((short) 100, new short[] { 105 });
        put((short) 13, new short[] { 23, 218 });
        put((short) 17, new short[] { 106 });
        put((short) 8, new short[] { 3, 38, 255, 157, 76, 192 });
        put((short) 38, new short[] { 3 });
        put((short) 3, new short[]
            {
                4, 1, 10, 57, 64, 92, 69, 131, 132, 170, 168, 183, 58, 59, 65, 67, 70, 82, 93, 98, 111, 121,
                123, 122, 99, 94, 71, 75, 77, 78, 148, 193, 209, 210, 76, 83, 87, 89, 90, 91, 110, 84, 86, 182, 145,
                103, 152, 153, 154, 195, 187, 207, 208, 160, 162, 163, 167, 177, 188, 213, 214, 222, 227, 241, 242, 243,
                244, 245, 246, 247, 248, 249, 250, 253, 254
            });
        // Every code in this list also appears in the list for 3.
        put((short) 4, new short[] { 1, 10, 83, 87, 89, 90, 91, 110, 84, 86, 182, 145, 153, 162, 163, 177 });
        put((short) 1, new short[] { 5, 72 });
        put((short) 5, new short[]
            {
                32, 36, 191, 186, 124, 137, 138, 190, 155, 205, 206, 35, 151, 164, 165, 172, 173, 174, 175,
                176, 203, 179, 204, 201, 197, 198, 199, 202, 184, 185, 220, 240, 252, 258
            });
        // Matches the list for 5 except for one extra code, 226.
        put((short) 72, new short[]
            {
                32, 36, 191, 186, 124, 137, 138, 190, 155, 205, 206, 35, 151, 164, 165, 172, 173, 174, 175,
                176, 203, 179, 204, 201, 197, 198, 199, 202, 184, 185, 220, 226, 240, 252, 258
            });
        put((short) 75, new short[] { 6 });
        put((short) 77, new short[] { 6, 7 });
        put((short) 78, new short[] { 6, 7 });
        put((short) 148, new short[] { 6, 7 });
        put((short) 193, new short[] { 6, 194 });
        put((short) 194, new short[] { 6, 7 });
        put((short) 209, new short[] { 6, 7 });
        put((short) 210, new short[] { 6, 7 });
        // This entry lists its own key as insertable under itself.
        put((short) 62, new short[] { 62 });
        put((short) 19, new short[] { 97 });
        put((short) 171, new short[] { 178 });
        put((short) 178, new short[] { 180 });
        put((short) 186, new short[] { 6, 7 });
        put((short) 197, new short[] { 6, 7 });
        put((short) 198, new short[] { 6, 7 });
        put((short) 188, new short[] { 6, 7, 196 });
        put((short) 214, new short[] { 215 });
        put((short) 215, new short[] { 216 });
        put((short) 216, new short[] { 6, 7, 217 });
        put((short) 227, new short[] { 6, 7, 234 });
        put((short) 240, new short[] { 6, 7 });
        put((short) 241, new short[] { 215 });
        put((short) 242, new short[] { 215 });
        put((short) 243, new short[] { 215 });
        put((short) 244, new short[] { 215 });
        put((short) 245, new short[] { 215 });
        put((short) 246, new short[] { 215 });
        put((short) 248, new short[] { 215 });
        put((short) 249, new short[] { 215 });
        put((short) 250, new short[] { 215 });
        put((short) 252, new short[] { 6, 7 });
        put((short) 253, new short[] { 215 });
        put((short) 254, new short[] { 215 });
        put((short) 258, new short[] { 6, 7 });
    }
}
