/*
 * Two event kinds; the enum has no fields and a no-argument constructor.
 */
package unnamed;

public enum EventType {

   MOBILE_INSTALL_EVENT,
   CUSTOM_APP_EVENTS;

   EventType() {}
}
