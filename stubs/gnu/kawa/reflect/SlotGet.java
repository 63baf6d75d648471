// Stand-in for Kawa's SlotGet (no served Kawa has this API): reads a public field by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    public static final Procedure field = new Procedure("field") {
        public Object apply2(Object obj, Object name) throws Throwable { return obj.getClass().getField(name.toString()).get(obj); }
    };
}
