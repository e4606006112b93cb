// Stand-in for Firebase encoders' ObjectEncoder.
package encode;

public interface ResultEncoder {
}
