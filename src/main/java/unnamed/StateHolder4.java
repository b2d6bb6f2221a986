/*
 * Plain holder of five StateSlot and eleven ProfileLink references as public mutable fields, with
 * no behaviour of its own; callers assign and read them directly, and each starts as null.
 */
package unnamed;

public final class StateHolder4 implements StateHolderApi {

    public StateSlot primaryState;
    public StateSlot secondaryState;
    public StateSlot tertiaryState;
    public StateSlot quaternaryState;
    public StateSlot quinaryState;
    public ProfileLink primaryValue;
    public ProfileLink secondaryValue;
    public ProfileLink tertiaryValue;
    public ProfileLink quaternaryValue;
    public ProfileLink quinaryValue;
    public ProfileLink senaryValue;
    public ProfileLink septenaryValue;
    public ProfileLink octonaryValue;
    public ProfileLink nonaryValue;
    public ProfileLink denaryValue;
    public ProfileLink undenaryValue;
}
