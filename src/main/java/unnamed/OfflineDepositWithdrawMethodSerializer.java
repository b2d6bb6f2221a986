/*
 * Serializer for OfflineDepositWithdrawMethod with three optional elements, title, type and
 * selected, at indices 0 to 2. deserialize reads elements in whatever order the decoder yields
 * them and records each index it sees as a bit in mask, which the model's constructor receives
 * with the values. serialize skips elements that equal their defaults unless the writer asks for
 * defaults. The type serializer is resolved lazily from the model's CHILD_SERIALIZERS table.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OfflineDepositWithdrawMethodSerializer implements SerializerContract {
    public static final OfflineDepositWithdrawMethodSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OfflineDepositWithdrawMethodSerializer offlineDepositWithdrawMethodSerializer = new OfflineDepositWithdrawMethodSerializer();
        INSTANCE = offlineDepositWithdrawMethodSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.minebex.chargespot.feature.wallet.global.model.OfflineDepositWithdrawMethod", offlineDepositWithdrawMethodSerializer, 3);
        // Each element is added with true, which marks it optional.
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("selected", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyRef[] serializers = OfflineDepositWithdrawMethod.CHILD_SERIALIZERS;
        // Array order must match element indices: nullable text for title, the lazily resolved
        // serializer for type, and a boolean for selected.
        return new KSerializer[]{Serializers.nullable(TextSerializer.INSTANCE), (KSerializer) serializers[1].getValue(), FlagSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeReader reader = decoder.begin(serialDescriptor);
        LazyRef[] serializers = OfflineDepositWithdrawMethod.CHILD_SERIALIZERS;
        String title = null;
        boolean reading = true;
        boolean selected = false;
        // Bit i is set when element i was read; for example, only title and selected present gives
        // 1|4 = 5, so the constructor can tell which values were supplied.
        int mask = 0;
        AccountType accountType = null;
        while (reading) {
            int index = reader.nextIndex(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index beyond 2 is handed to ErrorLogger.unknownIndex.
                        ErrorLogger.unknownIndex(index);
                        return null;
                    }
                    selected = reader.readBoolean(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    // Passing the previous value lets a repeated element build on or replace the
                    // earlier read.
                    accountType = (AccountType) reader.readSerializable(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), accountType);
                    mask |= 2;
                }
            } else {
                title = (String) reader.readNullable(serialDescriptor, 0, TextSerializer.INSTANCE, title);
                mask |= 1;
            }
        }
        // end is called after the loop so the decoder can close the structure.
        reader.end(serialDescriptor);
        return new OfflineDepositWithdrawMethod(mask, title, accountType, selected);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        OfflineDepositWithdrawMethod method = (OfflineDepositWithdrawMethod) value;
        boolean selected = method.selected;
        AccountType accountType = method.type;
        String title = method.title;
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter2 writer = encoder.begin(serialDescriptor);
        LazyRef[] serializers = OfflineDepositWithdrawMethod.CHILD_SERIALIZERS;
        // The defaults are a null title, AccountType.BANK for type and false for selected. A field
        // that holds its default is written only when the writer is set to encode defaults.
        if (writer.shouldWriteDefaults(serialDescriptor) || title != null) {
            writer.writeNullable(serialDescriptor, 0, TextSerializer.INSTANCE, title);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || accountType != AccountType.BANK) {
            writer.writeSerializable(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), accountType);
        }
        if (writer.shouldWriteDefaults(serialDescriptor) || selected) {
            writer.writeBoolean(serialDescriptor, 2, selected);
        }
        writer.end(serialDescriptor);
    }

}
