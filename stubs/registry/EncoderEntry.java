// Stand-in for Firebase encoders' registry entry: an encoder for a class and its subclasses.
package registry;

import encode.ResultEncoder;

public final class EncoderEntry {
    public final Class dataClass;
    public final ResultEncoder encoder;

    public EncoderEntry(Class dataClass, ResultEncoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
