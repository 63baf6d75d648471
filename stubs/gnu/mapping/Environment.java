// Stand-in for Kawa's Environment (no served Kawa has this API): named symbol bindings.
package gnu.mapping;

import java.util.HashMap;

public class Environment {
    private final String name;
    private final HashMap<Symbol, Object> map = new HashMap<>();
    private Environment(String name) { this.name = name; }
    public static Environment make(String name) { return new Environment(name); }
    public void put(Symbol s, Object value) { map.put(s, value); }
    public Object get(Symbol s) { return map.get(s); }
    public boolean isBound(Symbol s) { return map.containsKey(s); }
    public String toString() { return "#<environment " + name + ">"; }
}
