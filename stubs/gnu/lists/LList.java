// Stand-in for Kawa's LList (no served Kawa has this API): a Scheme list; Empty is ().
package gnu.lists;

public class LList {
    public static final LList Empty = new LList();
    LList() {}
    public static LList list1(Object a) { return new Pair(a, Empty); }
    public static LList list2(Object a, Object b) { return new Pair(a, list1(b)); }
    public static LList list3(Object a, Object b, Object c) { return new Pair(a, list2(b, c)); }
    public static LList list4(Object a, Object b, Object c, Object d) { return new Pair(a, list3(b, c, d)); }
    public static LList makeList(Object[] args, int offset) {
        LList r = Empty;
        for (int i = args.length; --i >= offset; ) r = new Pair(args[i], r);
        return r;
    }
    public static LList reverseInPlace(Object list) {
        LList r = Empty;
        for (Pair p; list instanceof Pair; r = p) {
            p = (Pair) list;
            list = p.cdr;
            p.cdr = r;
        }
        return r;
    }
    public int size() {
        int n = 0;
        for (Object o = this; o instanceof Pair; o = ((Pair) o).cdr) n++;
        return n;
    }
    public Object[] toArray() {
        Object[] a = new Object[size()];
        Object o = this;
        for (int i = 0; i < a.length; o = ((Pair) o).cdr) a[i++] = ((Pair) o).car;
        return a;
    }
}
