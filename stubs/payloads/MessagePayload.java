// Stand-in for androidx.webkit's WebMessageCompat as the copied listener fills it: type 0 is a String in
// data, type 1 an ArrayBuffer.
package payloads;

public class MessagePayload {
    public String data;
    public int type;

    public MessagePayload() {
    }

    public MessagePayload(String data) {
        this.data = data;
    }
}
