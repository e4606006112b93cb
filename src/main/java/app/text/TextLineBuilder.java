/*
 * Steps one column to its next character: advance measures it through the shared TextWidthCache,
 * takes an index range from the rule lists holding both prevChar and currChar, wrapping it by the
 * cache's BreakDirection, or builds its own small buffer when none does. Callers read buffer,
 * lineStart, lineEnd and breakState afterwards.
 */
package app.text;

import chars.CharList;
import util.IndexRange;

/**
 * Tracks the change from one character to the next in a single column: the index range walked in
 * the matching character list and the widths involved.
 */

public final class TextLineBuilder {

    public final TextWidthCache measurer;

    public CharList[] rules;

    public char[] buffer;
    public int lineStart;
    public int lineEnd;
    public int breakState;

    public float targetWidth;
    public float spacing;
    public float minWidth;
    public float maxWidth;
    public float previousSpacing;
    public float previousWidth;

    public char prevChar = '\0';
    public char currChar = '\0';
    public float lineDescent;
    public float lineAscent;
    public int lineOffset;

    public TextLineBuilder(CharList[] rules, TextWidthCache measurer) {
        this.rules = rules;
        this.measurer = measurer;
    }

    /**
     * Acts only when minWidth equals maxWidth but differs from a fresh measurement of currChar:
     * min = max = 10 with a measured 12 sets all three to 12, while min 8 and max 12 change
     * nothing.
     */
    public final void adjustWidth() {
        float width = measurer.measureChar(currChar);

        if (minWidth == maxWidth && maxWidth != width) {
            maxWidth = width;
            minWidth = width;
            targetWidth = width;
        }
    }

    public final void advance(char currChar) {
        this.currChar = currChar;
        // targetWidth becomes the wider of the old minWidth and the new character, e.g. 6 and 9
        // give 9.
        previousWidth = minWidth;
        maxWidth = measurer.measureChar(currChar);
        targetWidth = Math.max(previousWidth, maxWidth);
        // Cleared so the check after the loop can tell whether any list matched.
        buffer = null;

        // There is no break on a match, so when several lists hold both characters the last one
        // sets the range.
        for (int i = 0; i < rules.length; i++) {
            CharList rule = rules[i];
            BreakDirection direction = measurer.direction;
            int startIndex = rule.indexOf(prevChar);
            int endIndex = rule.indexOf(currChar);
            IndexRange range;

            if (startIndex >= 0 && endIndex >= 0) {
                // Adding the list size lets the range wrap past the end of the list.
                int size = rule.size;
                switch (direction) {
                    case ANY:
                        if (prevChar != '\0' && currChar != '\0') {
                            if (endIndex >= startIndex) {
                                // Wraps only when going round is strictly shorter: size 10, start
                                // 1, end 9 gives 8 forward against 2 wrapped, so start becomes 11
                                // and the range runs backwards.
                                if (startIndex < endIndex && size - endIndex + startIndex < endIndex - startIndex) {
                                    startIndex += size;
                                }
                            } else if (size - startIndex + endIndex < startIndex - endIndex) {
                                endIndex += size;
                            }
                        }
                        break;
                    case UP:
                        // UP never leaves the end above the start: start 2, end 5, size 10 becomes
                        // 12 to 5.
                        if (startIndex < endIndex) {
                            startIndex += size;
                        }
                        break;
                    case DOWN:
                        if (currChar == '\0') {
                            endIndex = ((char[]) rule.chars).length;
                        } else if (endIndex < startIndex) {
                            endIndex += size;
                        }
                        break;
                }
                range = new IndexRange(startIndex, endIndex);
            } else {
                range = null;
            }

            if (range != null) {
                buffer = (char[]) rules[i].chars;
                lineStart = range.start;
                lineEnd = range.end;
            }
        }

        if (buffer == null) {
            // Neither character shared a list, so the range covers just these characters and
            // breakState comes out 1.
            if (prevChar == currChar) {
                buffer = new char[] {prevChar};
                lineEnd = 0;
                lineStart = 0;
            } else {
                buffer = new char[] {prevChar, currChar};
                lineStart = 0;
                lineEnd = 1;
            }
        }

        // -1 when the range runs backwards, otherwise 1.
        breakState = lineEnd < lineStart ? -1 : 1;
        previousSpacing = spacing;
        spacing = 0f;
    }
}
