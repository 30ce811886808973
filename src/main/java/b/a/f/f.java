package b.a.f;

/**
 * Adds the type parameter T on top of kotlin.reflect.KProperty<R> and declares no members.
 */
public interface f<T,R> extends kotlin.reflect.KProperty<R> {

}
