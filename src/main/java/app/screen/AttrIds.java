/*
 * Groups attribute resource ids into fixed arrays, one per widget kind. An id's position in its
 * array is the index used to read that attribute, so inserting an id shifts every later index.
 */
package app.screen;

// Styleable attribute id arrays.
public abstract class AttrIds {
    /**
     * Each array is in ascending order. Keep it so when adding ids, since styled-attribute lookups
     * expect sorted arrays.
     */
    public static final int[] pickerAttrs = {2130968844, 2130968845, 2130968846, 2130968847};
    public static final int[] chipAttrs = {2130968715, 2130968718, 2130968835, 2130969459};
    public static final int[] cardAttrs = {2130968762, 2130969171, 2130969311, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753};
    public static final int[] toolbarAttrs = {2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969072, 2130969744, 2130969826};
    public static final int[] listAttrs = {2130969248, 2130969314, 2130969484, 2130969485, 2130969567, 2130969627, 2130969933, 2130970151, 2130970238, 2130970239};
    public static final int[] badgeAttrs = {2130970182};
    public static final int[] formAttrs = {2130968992, 2130968993, 2130969175, 2130969639, 2130969642, 2130969673, 2130969674, 2130969815, 2130970235, 2130970236, 2130970237};
    public static final int[] tabAttrs = {2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698};
    public static final int[] sheetAttrs = {2130969776, 2130969781, 2130969782};
    /**
     * headerAttrs and navAttrs share seven ids: navAttrs is headerAttrs without its first and last
     * entries.
     */
    public static final int[] headerAttrs = {2130969020, 2130969064, 2130969065, 2130969066, 2130969068, 2130969069, 2130969070, 2130969071, 2130969956};
    public static final int[] buttonAttrs = {2130970244};
    public static final int[] navAttrs = {2130969064, 2130969065, 2130969066, 2130969068, 2130969069, 2130969070, 2130969071};
}
