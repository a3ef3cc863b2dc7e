/*
 * Single-method interface that maps one untyped argument to an untyped result.
 */
package app.function;

public interface Function1 {
    Object invoke(Object a);
}
