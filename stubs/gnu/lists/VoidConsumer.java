// Stand-in for Kawa's VoidConsumer (no served Kawa has this API): drops every value.
package gnu.lists;

public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();
    public void writeObject(Object v) {}
}
