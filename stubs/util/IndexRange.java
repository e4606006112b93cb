// Stand-in for the ticker library's TickerCharacterList.CharacterIndices (package-private there): the start and end
// index of a scroll in a character list.
package util;

public final class IndexRange {
    public final int start;
    public final int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
