/*
 * Continuation state for ProfileType.saveProfile, keeping its result, label and repository,
 * request and state locals across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProfileSaveJob extends BaseContinuation
{
    public Object result;
    public int labelBits;
    public ItemState profileRepository;
    public RequestDispatcher profileRequest;
    public ProcessState profileState;
    
    public ProfileSaveJob(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of labelBits marks the re-entry as a resume, so saveProfile, called
        // here with null arguments, takes its state from this object.
        this.labelBits |= Integer.MIN_VALUE;
        return ProfileType.saveProfile(null, null, null, this);
    }
}
