// Stand-in for Kawa's Consumer (no served Kawa has this API): a sink for result values.
package gnu.lists;

public interface Consumer {
    void writeObject(Object v);
}
