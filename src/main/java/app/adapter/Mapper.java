/*
 * Single-method contract that turns one object into another, as CursorMapper does.
 */
package app.adapter;

public interface Mapper
{
	Object apply(Object obj);
}
