/*
 * Captures one key, expiry and value, and when applied takes the store from the holder and writes
 * all three to it; the holder must yield a PrefsStore or the cast fails.
 */
package unnamed;

public final class PrefsWriteAction implements StoreAction
{
    public final String key;
    public final long expiry;
    public final PrefValue value;
    
    public PrefsWriteAction(final String key, final long expiry, final PrefValue value) {
        this.key = key;
        this.expiry = expiry;
        this.value = value;
    }
    
    @Override
    public final void apply(final LazyHolder holder) {
        ((PrefsStore)holder.get()).write(this.key, this.expiry, this.value);
    }
}
