// Stand-in for Kawa's IsEqual (no served Kawa has this API): Scheme equal? on strings, numbers and objects.
package gnu.kawa.functions;

public class IsEqual {
    public static boolean apply(Object a, Object b) {
        if (a instanceof CharSequence && b instanceof CharSequence) return a.toString().equals(b.toString());
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return a == b || a != null && a.equals(b);
    }
}
