/*
 * Single-method interface that maps two untyped arguments to an untyped result.
 */
package app.function;

public interface Function2 {
    Object invoke(Object a, Object b);
}
