/*
 * Both constructors pass 0 to jm1, whatever flags value is given.
 */
package unnamed;

public class DefaultRecordBase extends jm1
{
    public DefaultRecordBase() {
        super(0);
    }

    public DefaultRecordBase(int flags) {
        super(0);
    }
}
