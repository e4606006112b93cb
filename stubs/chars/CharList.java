// Stand-in for the ticker library's TickerCharacterList (package-private there): the characters a column
// can scroll through, '\0' first and then the list twice so a scroll can wrap.
package chars;

public class CharList {
    public final int size;
    public final Object chars;

    public CharList(String characters) {
        size = characters.length();
        char[] all = new char[size * 2 + 1];
        all[0] = '\0';
        for (int i = 0; i < size; i++) {
            all[i + 1] = characters.charAt(i);
            all[size + i + 1] = characters.charAt(i);
        }
        chars = all;
    }

    /** Index of the character in the first run of the list, 0 for '\0', -1 when absent. */
    public int indexOf(char c) {
        char[] all = (char[]) chars;
        for (int i = 0; i <= size; i++) {
            if (all[i] == c) {
                return i;
            }
        }
        return -1;
    }
}
