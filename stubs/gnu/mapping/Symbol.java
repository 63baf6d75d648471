// Stand-in for Kawa's Symbol (no served Kawa has this API): a named symbol.
package gnu.mapping;

public abstract class Symbol {
    public abstract String getName();
    public String toString() { return getName(); }
}
