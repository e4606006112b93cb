// Stand-in for Okio's ByteString as the app builds it (bytes, and the text they came from).
package bytes;

public final class Bytes {
    public final byte[] data;
    public String utf8;

    public Bytes(byte[] data) {
        this.data = data;
    }
}
