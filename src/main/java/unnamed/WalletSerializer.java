/*
 * KSerializer with three behaviours chosen by kind. Kind 0 decodes a JSON payment-methods response
 * into a StatsResponse, kind 1 decodes a wallet balance object into a BalanceInfo, and kind 2
 * reads a numeric string as an int. Kinds 0 and 1 only decode: their object descriptors are built
 * by name, their decoding needs a decoder that is a StateHolder7, and serialize rejects them. The
 * int kind also encodes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WalletSerializer implements KSerializer {
    /**
     * Expected values are 0, 1 and 2; the constructor builds the kind 0 descriptor through its
     * default branch.
     */
    public final byte kind;
    public final SerialDescriptor descriptor;

    public WalletSerializer(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                SerialDescriptor[] serialDescriptorArray3 = new SerialDescriptor[0];
                if (StringsKt.isBlank("GlobalWalletBalance")) {
                    Logger2.log("Blank serial names are prohibited");
                    throw null;
                }
                DescriptorBuilder descriptorBuilder3 = new DescriptorBuilder("GlobalWalletBalance");
                this.descriptor = new ClassDescriptor("GlobalWalletBalance", SerialKinds.OBJECT, descriptorBuilder3.elements.size(), ArrayUtilsKt.toList(serialDescriptorArray3), descriptorBuilder3);
                return;
            case 2:
                // Kind 2 is described as a primitive INT named StringToInt, though deserialize
                // reads it from a string.
                this.descriptor = AppUtils.primitiveDescriptor("StringToInt", PrimitiveKinds.INT);
                return;
            default:
                SerialDescriptor[] serialDescriptorArray2 = new SerialDescriptor[0];
                if (StringsKt.isBlank("GlobalPaymentMethodsResponse")) {
                    Logger2.log("Blank serial names are prohibited");
                    throw null;
                } else {
                    DescriptorBuilder descriptorBuilder = new DescriptorBuilder("GlobalPaymentMethodsResponse");
                    this.descriptor = new ClassDescriptor("GlobalPaymentMethodsResponse", SerialKinds.OBJECT, descriptorBuilder.elements.size(), ArrayUtilsKt.toList(serialDescriptorArray2), descriptorBuilder);
                }
            }
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Object bindResult = null;
        switch (this.kind) {
            case 0: {
                // Only a StateHolder7 decoder exposes the parsed JSON tree; any other decoder logs
                // "Failed requirement." and the method returns null.
                if (decoder instanceof StateHolder7) {
                    final StateHolder7 stateHolder7 = (StateHolder7) decoder;
                    final ApiResult2 statsJson = JsonElements.asJsonObject(stateHolder7.getState());
                    final JsonMapper jsonMapper = stateHolder7.getEvents();
                    // Both card objects are optional: a missing key leaves its map null, which
                    // later gives no PaymentOption and an empty method list.
                    final JsonElement nonDepositCardElement = (JsonElement) statsJson.get("nonDepositCard");
                    ApiResult2 nonDepositCardMapJson = null;
                    if (nonDepositCardElement != null) {
                        nonDepositCardMapJson = JsonElements.asJsonObject(nonDepositCardElement);
                    }
                    final JsonElement depositCardElement = (JsonElement) statsJson.get("depositCard");
                    ApiResult2 cardMapJson = null;
                    if (depositCardElement != null) {
                        cardMapJson = JsonElements.asJsonObject(depositCardElement);
                    }
                    PaymentOption nonDepositCard = null;
                    if (nonDepositCardMapJson != null) {
                        Object pendingPaymentOutcome;
                        // A decoding failure is caught, kept as a Failure and then turned into
                        // null, so a malformed card drops only that option and not the whole
                        // response.
                        try {
                            pendingPaymentOutcome = (PaymentOption) jsonMapper.decodeFromJsonElement((KSerializer) PaymentOption.Companion.serializer(), nonDepositCardMapJson);
                        } catch (Throwable e) {
                            pendingPaymentOutcome = new Failure(e);
                        }
                        final PaymentOption decodedNonDepositCard = pendingPaymentOutcome instanceof Failure ? null : (PaymentOption) pendingPaymentOutcome;
                        if (decodedNonDepositCard != null) {
                            // Only the decoded value is kept; label and index are fixed, 0 for the
                            // credit option and 1 for the bind option.
                            nonDepositCard = new PaymentOption("Credit payment", decodedNonDepositCard.value, 0);
                        }
                    }
                    PaymentOption depositCard = null;
                    if (cardMapJson != null) {
                        Object depositCardOutcome;
                        try {
                            depositCardOutcome = (PaymentOption) jsonMapper.decodeFromJsonElement((KSerializer) PaymentOption.Companion.serializer(), cardMapJson);
                        } catch (Throwable e) {
                            depositCardOutcome = new Failure(e);
                        }
                        final PaymentOption decodedDepositCard = depositCardOutcome instanceof Failure ? null : (PaymentOption) depositCardOutcome;
                        if (decodedDepositCard != null) {
                            depositCard = new PaymentOption("Bind a payment", decodedDepositCard.value, 1);
                        }
                    }
                    Object nonDepositCardsResult;
                    // Methods are decoded one by one inside a single try, so one bad element
                    // discards the whole list: [good, bad] ends as the empty list, not [good].
                    try {
                        if (nonDepositCardMapJson != null) {
                            // paymentMethods is looked up inside the card object, not at the top
                            // level; a missing key gives null and later the empty list.
                            final JsonElement methodsElement = (JsonElement) nonDepositCardMapJson.get("paymentMethods");
                            if (methodsElement != null) {
                                final JsonArray methodsArray = JsonElements.asJsonArray(methodsElement);
                                final ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(methodsArray, 10));
                                nonDepositCardsResult = list;
                                for (JsonElement methodElement : (List<JsonElement>) methodsArray.elements) {
                                    list.add((PaymentMethod2) jsonMapper.decodeFromJsonElement((KSerializer) PaymentMethod2.Companion.serializer(), methodElement));
                                }
                            } else {
                                nonDepositCardsResult = null;
                            }
                        } else {
                            nonDepositCardsResult = null;
                        }
                    } catch (Throwable e) {
                        nonDepositCardsResult = new Failure(e);
                    }
                    final List nonDepositCardList = (List) (nonDepositCardsResult instanceof Failure ? null : nonDepositCardsResult);
                    PaymentMethodInfo nonDepositCards;
                    // A null or failed list, or a null read-only copy, becomes EmptyLists.EMPTY,
                    // so StatsResponse never receives a null method list.
                    if (nonDepositCardList == null || (nonDepositCards = CommonUtils2.toReadOnlyList((Iterable) nonDepositCardList)) == null) {
                        nonDepositCards = EmptyLists.EMPTY;
                    }

                    Object depositCardResult;
                    // Same rule as the non-deposit list: a missing card, a missing paymentMethods
                    // key or any bad element leaves the deposit list empty.
                    if (cardMapJson != null) {
                        try {
                            ArrayList depositList;
                            final JsonElement methodsElement = (JsonElement) cardMapJson.get("paymentMethods");
                            if (methodsElement != null) {
                                final JsonArray methodsArray = JsonElements.asJsonArray(methodsElement);
                                depositList = new ArrayList<>(CollectionSizes.sizeOrDefault(methodsArray, 10));
                                for (JsonElement methodElement : (List<JsonElement>) methodsArray.elements) {
                                    depositList.add((PaymentMethod2) jsonMapper.decodeFromJsonElement((KSerializer) PaymentMethod2.Companion.serializer(), methodElement));
                                }
                            } else {
                                depositList = null;
                            }
                            depositCardResult = depositList;
                        } catch (Throwable e) {
                            depositCardResult = new Failure(e);
                        }
                    } else {
                        depositCardResult = null;
                    }
                    final List depositCardList = (List) (depositCardResult instanceof Failure ? null : depositCardResult);
                    PaymentMethodInfo depositCards;
                    if (depositCardList == null || (depositCards = CommonUtils2.toReadOnlyList((Iterable) depositCardList)) == null) {
                        depositCards = EmptyLists.EMPTY;
                    }
                    String tips = null;
                    // tips stays null when absent or JSON null; otherwise the primitive's content
                    // is used as it is.
                    final JsonElement tipsElement = (JsonElement) statsJson.get("tips");
                    if (tipsElement != null) {
                        final JsonPrimitive tipsPrimitive = JsonElements.asJsonPrimitive(tipsElement);
                        if (!(tipsPrimitive instanceof JsonNull)) {
                            tips = tipsPrimitive.getContent();
                        }
                    }
                    bindResult = new StatsResponse(nonDepositCard, depositCard, nonDepositCards, depositCards, tips);
                }
                else {
                    Logger2.log("Failed requirement.");
                }
                return bindResult;
            }
            case 1: {
                if (decoder instanceof StateHolder7) {
                    final ApiResult2 walletJson = JsonElements.asJsonObject(((StateHolder7) decoder).getState());
                    final JsonElement amountElement = (JsonElement) walletJson.get("amount");
                    String balance;
                    // amount keeps its raw string; a missing key or null content gives "0".
                    if (amountElement == null || (balance = JsonElements.asJsonPrimitive(amountElement).getContent()) == null) {
                        balance = "0";
                    }
                    String currency = null;
                    final JsonElement currencyElement = (JsonElement) walletJson.get("currencySymbol");
                    // currencySymbol stays null when absent or JSON null, so BalanceInfo may
                    // receive a null currency.
                    if (currencyElement != null) {
                        final JsonPrimitive currencyPrimitive = JsonElements.asJsonPrimitive(currencyElement);
                        if (!(currencyPrimitive instanceof JsonNull)) {
                            currency = currencyPrimitive.getContent();
                        }
                    }
                    // A non-negative (or unparsable) amount counts as a top-up
                    final Float amount = StringsKt.toFloatOrNull(balance);
                    // Example: "-12.5" parses to -12.5 and gives RECHARGE, while "0" gives TOP_UP.
                    final TopUpType topUpType = (amount != null ? amount.floatValue() : 0.0F) >= 0.0F ? TopUpType.TOP_UP : TopUpType.RECHARGE;
                    bindResult = new BalanceInfo(balance, currency, topUpType);
                }
                else {
                    Logger2.log("Failed requirement.");
                }
                return bindResult;
            }
            default: {
                // The string is parsed as a double and truncated toward zero by the int cast:
                // "3.9" gives 3, "-3.9" gives -3, "1e10" saturates to 2147483647, and a
                // non-numeric string gives null.
                final Double doubleVal = StringsKt.toDoubleOrNull(decoder.decodeString());
                return doubleVal != null ? Integer.valueOf((int) doubleVal.doubleValue()) : bindResult;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The cast matches the descriptor built for each kind: class descriptors for 0 and 1, the
        // primitive one for 2.
        switch (this.kind) {
            case 0: {
                return (ClassDescriptor) this.descriptor;
            }
            case 1: {
                return (ClassDescriptor) this.descriptor;
            }
        }
        return (PrimitiveDescriptor) this.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        switch (this.kind) {
            case 0: {
                // The value is cast before the throw, so a value of the wrong type fails with
                // ClassCastException and not with NotImplementedOperationError.
                final StatsResponse response = (StatsResponse)value;
                throw new NotImplementedOperationError("Serialization not supported");
            }
            case 1: {
                final BalanceInfo balanceInfo = (BalanceInfo)value;
                throw new NotImplementedOperationError("Serialization not supported");
            }
            default: {
                final Integer intValue = (Integer)value;
                // A null value is encoded as 0.
                encoder.encodeInt((intValue != null) ? intValue : 0);
            }
        }
    }


}
