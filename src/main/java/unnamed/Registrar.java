/*
 * Extends RegistrarBase with a single register method that takes a RegisteredItem.
 */
package unnamed;

public interface Registrar extends RegistrarBase {

    void register(RegisteredItem description);
}
