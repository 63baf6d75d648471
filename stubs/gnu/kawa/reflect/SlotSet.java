// Stand-in for Kawa's SlotSet (no served Kawa has this API): sets a public field by name.
package gnu.kawa.reflect;

import gnu.mapping.*;

public class SlotSet {
    public static final Procedure set$Mnfield$Ex = new Procedure("set-field!") {
        public Object apply3(Object obj, Object name, Object value) throws Throwable {
            obj.getClass().getField(name.toString()).set(obj, value);
            return Values.empty;
        }
    };
}
