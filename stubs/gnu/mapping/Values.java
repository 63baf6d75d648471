// Stand-in for Kawa's Values (no served Kawa has this API): the empty multiple-value result.
package gnu.mapping;

public class Values {
    public static final Values empty = new Values();
    private Values() {}
    public static void writeValues(Object value, gnu.lists.Consumer out) { if (!(value instanceof Values)) out.writeObject(value); }
}
