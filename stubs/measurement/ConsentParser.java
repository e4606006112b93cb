// Stand-in for Play services measurement's consent state parsing: '+' policy, '0' denied, '1' granted.
package measurement;

public final class ConsentParser {
    private ConsentParser() {
    }

    public static ConsentState fromChar(char c) {
        switch (c) {
            case '+':
                return ConsentState.POLICY;
            case '0':
                return ConsentState.DENIED;
            case '1':
                return ConsentState.GRANTED;
            default:
                return ConsentState.UNINITIALIZED;
        }
    }
}
