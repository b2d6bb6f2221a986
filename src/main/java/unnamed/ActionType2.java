/*
 * Two action kinds, bind and recharge, as plain enum constants.
 */
package unnamed;

public enum ActionType2
{
    BIND, RECHARGE

}
