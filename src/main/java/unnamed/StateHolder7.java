/*
 * Combines StateReader and EventSource, exposing a current StateElement and an EventMapper.
 */
package unnamed;

public interface StateHolder7 extends StateReader, EventSource {

    StateElement getState();

    EventMapper getEvents();
}
