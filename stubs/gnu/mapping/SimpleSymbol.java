// Stand-in for Kawa's SimpleSymbol (no served Kawa has this API): a symbol interned by name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol implements java.io.Serializable {
    private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();
    private final String name;
    public SimpleSymbol(String name) { this.name = name; }
    public String getName() { return name; }
    public Object readResolve() { SimpleSymbol s = table.putIfAbsent(name, this); return s == null ? this : s; }
    public static SimpleSymbol valueOf(String name) { return table.computeIfAbsent(name, SimpleSymbol::new); }
}
