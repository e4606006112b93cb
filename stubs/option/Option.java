// Stand-in for the Google Mobile Ads SDK's switchable option.
package option;

public interface Option {
    Option setEnabled(boolean enabled);
}
