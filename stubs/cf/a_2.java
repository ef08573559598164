// Stands in for kotlin.reflect.KClass under its renamed name.
package cf;

public interface a_2 extends kotlin.reflect.KClass<Object> {
}
