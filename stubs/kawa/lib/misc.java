// Stand-in for Kawa's kawa.lib.misc (no served Kawa has this API): symbol/string conversion and force.
package kawa.lib;

import gnu.mapping.*;
import kawa.lang.Promise;

public class misc {
    public static String symbol$To$String(Symbol s) { return s.getName(); }
    public static SimpleSymbol string$To$Symbol(CharSequence s) { return SimpleSymbol.valueOf(s.toString()); }
    public static Object force(Object o) throws Throwable { return o instanceof Promise ? ((Promise) o).force() : o; }
}
