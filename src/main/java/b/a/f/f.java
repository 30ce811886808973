package b.a.f;

/**
 * Adds the type parameter T on top of e_2<R> and declares no members.
 */
public interface f<T,R> extends e_2<R> {

}
