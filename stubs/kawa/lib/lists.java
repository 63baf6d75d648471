// Stand-in for Kawa's kawa.lib.lists (no served Kawa has this API): cons, reverse and the c[ad]+r accessors.
package kawa.lib;

import gnu.lists.*;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = cxr("car"), cdr = cxr("cdr"), cadr = cxr("cadr"), caddr = cxr("caddr"), cadddr = cxr("cadddr");
    public static Pair cons(Object a, Object b) { return Pair.make(a, b); }
    public static LList reverse(Object list) {
        LList r = LList.Empty;
        for (Object o = list; o != LList.Empty; o = ((Pair) o).cdr) r = Pair.make(((Pair) o).car, r);
        return r;
    }
    private static Procedure cxr(String n) {
        return new Procedure(n) {
            public Object apply1(Object o) {
                for (int i = n.length() - 2; i > 0; i--) o = n.charAt(i) == 'a' ? ((Pair) o).car : ((Pair) o).cdr;
                return o;
            }
        };
    }
}
