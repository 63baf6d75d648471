// Stand-in for Kawa's GetNamedPart (no served Kawa has this API): obj:name as a no-arg method call.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.*;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure("get-named-part") {
        public Object apply2(Object obj, Object name) throws Throwable {
            Method m = obj.getClass().getMethod(name.toString());
            m.trySetAccessible();
            return new Procedure(name) {
                public Object apply0() throws Throwable {
                    try { return m.invoke(obj); } catch (InvocationTargetException e) { throw e.getCause(); }
                }
            };
        }
    };
}
