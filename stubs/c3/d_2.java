// Stand-in for Firebase encoders' protobuf field property (AtProtobuf: the field tag).
package c3;

public final class d_2 {
    public final int tag;

    public d_2(int tag) {
        this.tag = tag;
    }
}
