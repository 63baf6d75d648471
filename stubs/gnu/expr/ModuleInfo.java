// Stand-in for Kawa's ModuleInfo (no served Kawa has this API): registers module instances by class.
package gnu.expr;

import java.util.*;

public class ModuleInfo {
    private static final Map<Object, Class<?>> modules = Collections.synchronizedMap(new WeakHashMap<>());
    public static void register(Object module) { modules.put(module, module.getClass()); }
}
