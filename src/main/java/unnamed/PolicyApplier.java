/*
 * Applies one of six fixed rule sets to a PolicyBuilder for a primary and a secondary name, chosen
 * by the kind byte. Kinds 0 to 3 each add GRANT for the primary name, add a longer rule list for
 * the secondary name, and finish with setRule on the primary name. Kind 4 and any other value add
 * a single rule for the primary name, then set GRANT and ASK on the secondary name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PolicyApplier implements Function1
{
    public final byte kind;
    public final String primaryName;
    public final String secondaryName;
    
    public PolicyApplier(final String primaryName, final String secondaryName, final byte kind) {
        this.kind = kind;
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final String secondaryName = this.secondaryName;
        final String primaryName = this.primaryName;
        final PolicyBuilder policyBuilder = (PolicyBuilder)o;
        // Any kind outside 0 to 4 takes the default branch. It differs from kind 4 only in adding
        // DENY instead of ASK for the primary name.
        switch (kind) {
            default: {
                policyBuilder.getClass();
                policyBuilder.addRule(primaryName, new PolicyRule[] { PolicyRules.DENY });
                policyBuilder.setRule(secondaryName, new PolicyRule[] { PolicyRules.GRANT, PolicyRules.ASK });
                final UsageKind mustUse = UsageKind.MustUse;
                return Unit.INSTANCE;
            }
            case 0: {
                policyBuilder.getClass();
                policyBuilder.addRule(primaryName, new PolicyRule[] { PolicyRules.GRANT });
                // The rule arrays contain repeated values, such as GRANT twice. They are passed
                // exactly as written and in this order.
                policyBuilder.addRule(secondaryName, new PolicyRule[] { PolicyRules.GRANT, PolicyRules.GRANT, PolicyRules.DENY, PolicyRules.DENY });
                policyBuilder.setRule(primaryName, new PolicyRule[] { PolicyRules.DENY });
                return Unit.INSTANCE;
            }
            case 1: {
                policyBuilder.getClass();
                policyBuilder.addRule(primaryName, new PolicyRule[] { PolicyRules.GRANT });
                policyBuilder.addRule(secondaryName, new PolicyRule[] { PolicyRules.GRANT, PolicyRules.GRANT, PolicyRules.GRANT });
                // Kind 1 is the only case that ends with GRANT on the primary name. Kinds 0, 2 and
                // 3 end with DENY.
                policyBuilder.setRule(primaryName, new PolicyRule[] { PolicyRules.GRANT });
                return Unit.INSTANCE;
            }
            case 2: {
                policyBuilder.getClass();
                policyBuilder.addRule(primaryName, new PolicyRule[] { PolicyRules.GRANT });
                policyBuilder.addRule(secondaryName, new PolicyRule[] { PolicyRules.GRANT, PolicyRules.GRANT, PolicyRules.ASK, PolicyRules.DENY });
                policyBuilder.setRule(primaryName, new PolicyRule[] { PolicyRules.DENY });
                return Unit.INSTANCE;
            }
            case 3: {
                policyBuilder.getClass();
                policyBuilder.addRule(primaryName, new PolicyRule[] { PolicyRules.GRANT });
                // Kind 3 calls addRule twice for the primary name, GRANT first and ASK second,
                // before it adds the secondary list.
                policyBuilder.addRule(primaryName, new PolicyRule[] { PolicyRules.ASK });
                policyBuilder.addRule(secondaryName, new PolicyRule[] { PolicyRules.GRANT, PolicyRules.ASK, PolicyRules.ASK, PolicyRules.DENY });
                policyBuilder.setRule(primaryName, new PolicyRule[] { PolicyRules.DENY });
                return Unit.INSTANCE;
            }
            case 4: {
                policyBuilder.getClass();
                policyBuilder.addRule(primaryName, new PolicyRule[] { PolicyRules.ASK });
                policyBuilder.setRule(secondaryName, new PolicyRule[] { PolicyRules.GRANT, PolicyRules.ASK });
                final UsageKind mustUse = UsageKind.MustUse;
                return Unit.INSTANCE;
            }
        }
    }
}
