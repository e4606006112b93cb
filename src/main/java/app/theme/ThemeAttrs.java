/*
 * Static array of thirteen attribute resource ids, read by position.
 */
package app.theme;

public abstract class ThemeAttrs {

    public static final int[] attrIds = {
            0x0101013f, 0x01010140, 0x7f0300a2, 0x7f0300a3, 0x7f0300a4, 0x7f0300a6, 0x7f0300a7,
            0x7f0300a8, 0x7f03014d, 0x7f03014e, 0x7f030150, 0x7f030151, 0x7f030153
    };
}
