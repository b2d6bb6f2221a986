/*
 * Wraps an ASN.1 sequence or tagged object as a choice value and hands canonical conversion to the
 * wrapped object.
 */
package unnamed;

public final class ASN1Wrapper extends BaseAsn1Object implements Asn1Choice
{
    public BaseAsn1Object object;

    public ASN1Wrapper(Asn1Object object)
    {
        this.object = object;
    }

    public static ASN1Wrapper getInstance(Object instance)
    {
        // Null and existing wrappers come back unchanged. Anything other than a sequence or tagged
        // object is reported with its class name, and the method then returns null.
        if (instance instanceof ASN1Wrapper || instance == null)
        {
            return (ASN1Wrapper)instance;
        }

        if (instance instanceof Asn1Sequence)
        {
            return new ASN1Wrapper((Asn1Sequence) instance);
        }

        if (instance instanceof Asn1TaggedObject)
        {
            return new ASN1Wrapper((Asn1TaggedObject) instance);
        }

        Logger2.illegalArgument(ClassReflectionUtils.appendClassName(instance,
                ClassReflectionUtils.builderOf("unknown object in factory: ")));
        return null;
    }

    @Override
    public final Asn1Object toCanonical()
    {
        return object.toCanonical();
    }

    public ASN1Wrapper()
    {
    }
}
