// Stand-in for Kawa's Procedure (no served Kawa has this API): a named callable.
package gnu.mapping;

import java.util.HashMap;

public abstract class Procedure {
    private final Object name;
    private final HashMap<Object, Object> props = new HashMap<>();
    public Procedure(Object name) { this.name = name; }
    public Object getName() { return name; }
    public void setProperty(Object key, Object value) { props.put(key, value); }
    /**
     * Wrong arity gives a plain RuntimeException in this stub, where Kawa throws its own
     * WrongArguments exception.
     */
    private RuntimeException wrong(int n) { return new RuntimeException("wrong number of arguments (" + n + ") to " + this); }
    public Object apply0() throws Throwable { throw wrong(0); }
    public Object apply1(Object a) throws Throwable { throw wrong(1); }
    public Object apply2(Object a, Object b) throws Throwable { throw wrong(2); }
    public Object apply3(Object a, Object b, Object c) throws Throwable { throw wrong(3); }
    public Object apply4(Object a, Object b, Object c, Object d) throws Throwable { throw wrong(4); }
    public Object applyN(Object[] a) throws Throwable {
        switch (a.length) {
            case 0: return apply0();
            case 1: return apply1(a[0]);
            case 2: return apply2(a[0], a[1]);
            case 3: return apply3(a[0], a[1], a[2]);
            case 4: return apply4(a[0], a[1], a[2], a[3]);
            default: throw wrong(a.length);
        }
    }
    public String toString() { return name == null ? "#<procedure>" : "#<procedure " + name + ">"; }
}
