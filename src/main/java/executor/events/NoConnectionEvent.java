/*
 * Empty class with no fields or methods; instances carry only their type.
 */
package executor.events;

public class NoConnectionEvent{
}
